/*
 * Confirms a pending match once the app is in the foreground, or cancels it and closes the screen
 * if that does not happen within five seconds. It first sends an empty event, then stops if the
 * shared companion matchId no longer equals this id.
 */
package chat.albemex.android.ui.voice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.albemex.sdk.AlbeMexManager
import com.galbelix.common.ext.lifecycleFlow
import app.voice.EmptyPayloadHolder
import app.voice.MatchTextArg
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch

internal suspend fun MatchUserViewModel.confirmMatchFlow(matchId: String) {
    eventChannel.send(EmptyPayloadHolder.instance)
    // A cancel or a new match has changed the companion id, so this confirmation no longer
    // applies.
    if (MatchUserViewModel.matchId != matchId) {
        return
    }
    // Waits a limited time for the app to be in the foreground; a timeout yields false
    ProcessLifecycleOwner.get().lifecycle.lifecycleFlow()
        .filter { it.targetState.isAtLeast(Lifecycle.State.STARTED) }
        .map { true }
        .timeout(5000.milliseconds)
        .catch { emit(false) }.firstOrNull()?.also { atHome ->
            if (atHome) {
                // Passes 1 to MatchUserCallback, where the init path passes 0.
                AlbeMexManager.confirmMatch(matchId, MatchUserCallback(this, 1))
            } else {
                MatchUserViewModel.matchId?.let {
                    AlbeMexManager.cancelMatch(it, null)
                }
                // Reset after cancelling so that init and onCleared find nothing left to cancel.
                MatchUserViewModel.matchId = null
                // Sent in a separate coroutine, so this function returns without waiting for the
                // screen to collect.
                viewModelScope.launch {
                    eventChannel.send(MatchTextArg(null))
                }
            }
        }
}
