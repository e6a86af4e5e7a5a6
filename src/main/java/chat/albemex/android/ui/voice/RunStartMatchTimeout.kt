/*
 * Sends an empty event, then sends the match_timeout text after 66 seconds unless the calling
 * coroutine is cancelled first.
 */
package chat.albemex.android.ui.voice

import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import app.voice.EmptyCallbackHolder
import app.voice.MatchTextArg
import kotlinx.coroutines.delay

internal suspend fun MatchUserViewModel.runStartMatchTimeout() {
    eventChannel.send(EmptyCallbackHolder.instance)
    delay(66000L)
    eventChannel.send(MatchTextArg(AlbeMexAPP.instance.getString(R.string.match_timeout)))
}
