/*
 * Sends the response's msg to the screen as text, suspending until it is collected.
 */
package chat.albemex.android.ui.voice

import com.albemex.sdk.model.AlbeMexResponse
import app.voice.MatchTextArg

internal suspend fun MatchUserViewModel.sendMatchResponseMessage(response: AlbeMexResponse<*>) {
    eventChannel.send(MatchTextArg(response.msg))
}
