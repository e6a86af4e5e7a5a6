package invite

import com.albemex.sdk.model.AlbeMexResponse

/**
 * The screen that invites a picked user (to a family, a voice room or a relationship) and
 * receives the server's answer.
 */
interface InviteCallback {
    fun onInviteResponse(response: AlbeMexResponse<*>)
}
