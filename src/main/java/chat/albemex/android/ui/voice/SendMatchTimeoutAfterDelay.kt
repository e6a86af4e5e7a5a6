/*
 * Waits ten seconds, then sends the match_timeout text, with no empty event first, unlike
 * runStartMatchTimeout.
 */
package chat.albemex.android.ui.voice

import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import app.voice.MatchTextArg
import kotlinx.coroutines.delay

internal suspend fun MatchUserViewModel.sendMatchTimeoutAfterDelay() {
    delay(10000L)
    eventChannel.send(MatchTextArg(AlbeMexAPP.instance.getString(R.string.match_timeout)))
}
