package app.token

import android.content.Context
import app.chat.im.TuiLoginCallback
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.RCToken

/**
 * Result of refreshing the IM token. Kind 27: an IM login failed on its token; with the new token
 * the login is tried again (the attempt counter of [app.chat.im.ImManager] still applies).
 */
class RCCallback(private val kind: Int, private val target: Any, private val context: Context) :
    AlbeMexCallback<RCToken> {
    override fun onResponse(response: AlbeMexResponse<RCToken>) {
        when (kind) {
            27 -> if (response.isSuccess) (target as TuiLoginCallback).manager.login(context)
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }
}
