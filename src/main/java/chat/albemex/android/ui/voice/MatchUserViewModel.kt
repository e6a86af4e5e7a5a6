/*
 * Holds one matching session: creating it cancels any leftover match and starts a new one, and
 * clearing it cancels the match and detaches the room listener. The match id lives in the
 * companion, so every instance and the extension functions share it. All events reach the screen
 * through one channel, which is read as a flow.
 */
package chat.albemex.android.ui.voice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.albemex.sdk.AlbeMexManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.chat.im.LocalMessageInserter
import app.voice.MatchTextArg

class MatchUserViewModel : ViewModel() {
    /**
     * A rendezvous channel, so each send suspends until the screen collects the event.
     */
    val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()

    val roomEventListener = MatchMessageListener(this)

    init {
        // The companion id can outlive an earlier instance, so any match it still holds is
        // cancelled first.
        matchId?.let {
            AlbeMexManager.cancelMatch(it, null)
        }
        matchId = null
        AlbeMexManager.matchUser(MatchUserCallback(this, 0))
    }

    override fun onCleared() {
        super.onCleared()
        LocalMessageInserter.manager.listeners.remove(roomEventListener)
        cleared = true
        matchId?.let {
            AlbeMexManager.cancelMatch(it, null)
        }
        matchId = null
    }

    var cleared = false

    /**
     * The user gave up the match; the screen closes without a message.
     */
    suspend fun onMatchCancelled() {
        eventChannel.send(MatchTextArg(null))
    }

    /**
     * Cancels the pending match on the server and closes the screen.
     */
    fun cancelMatching() {
        matchId?.let { AlbeMexManager.cancelMatch(it, null) }
        matchId = null
        viewModelScope.launch { onMatchCancelled() }
    }

    companion object {
        var matchId: String? = null
    }
}
