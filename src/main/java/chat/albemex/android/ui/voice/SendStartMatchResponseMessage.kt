/*
 * Sends the msg of the match start response to the screen as text.
 */
package chat.albemex.android.ui.voice

import com.albemex.sdk.model.AlbeMexResponse
import app.voice.MatchTextArg

internal suspend fun MatchUserViewModel.sendStartMatchResponseMessage(response: AlbeMexResponse<*>) {
    eventChannel.send(MatchTextArg(response.msg))
}
