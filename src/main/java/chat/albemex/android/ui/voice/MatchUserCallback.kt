/*
 * Handles SDK responses for three match operations, chosen by methodId: 0 for starting a match, 1
 * for confirming, and any other value for answering. Each branch casts the held ViewModel to the
 * type it expects and forwards the outcome into that view model's viewModelScope. The start branch
 * stores MatchUserViewModel.matchId on success. Confirm's -99 path cancels that match and clears
 * the id.
 */
package chat.albemex.android.ui.voice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.room.MatchResult
import app.chat.im.LocalMessageInserter
import kotlinx.coroutines.launch

class MatchUserCallback<T>(val viewModel: ViewModel, val methodId: Int) : AlbeMexCallback<T> {
    override fun onResponse(response: AlbeMexResponse<T>) {
        when (methodId) {
            // startMatch
            0 -> {
                this.viewModel as MatchUserViewModel
                // If the view model was cleared before the response arrived, the stored match is
                // cancelled and the id reset, so no listener or timeout is started for it.
                if (viewModel.cleared) {
                    MatchUserViewModel.matchId?.let { AlbeMexManager.cancelMatch(it, null) }
                    MatchUserViewModel.matchId = null
                    return
                }
                when {
                    response.isSuccess() -> {
                        val data = (response.data as MatchResult.MatchUserRes?)
                        // A null data leaves matchId null, yet the listener is still added and the
                        // timeout still launched.
                        MatchUserViewModel.matchId = data?.matchId
                        LocalMessageInserter.manager.listeners.add(viewModel.roomEventListener)
                        viewModel.viewModelScope.launch { viewModel.runStartMatchTimeout() }
                    }
                    else -> viewModel.viewModelScope.launch { viewModel.sendStartMatchResponseMessage(response) }
                }
            }
            // confirmMatch
            1 -> {
                this.viewModel as MatchUserViewModel
                // The status picks the path: -99 cancels the pending match before reporting, 10
                // defers to a delayed timeout message, and any other status is reported directly.
                when (response.status) {
                    -99 -> {
                        val dialogMessage = response.msg
                        // cancel the pending match before notifying
                        MatchUserViewModel.matchId?.let { AlbeMexManager.cancelMatch(it, null) }
                        MatchUserViewModel.matchId = null
                        viewModel.viewModelScope.launch { viewModel.sendMatchResponseMessage(response) }
                    }
                    10 -> {
                        viewModel.viewModelScope.launch { viewModel.sendMatchTimeoutAfterDelay() }
                    }
                    else -> {
                        viewModel.viewModelScope.launch { viewModel.sendMatchResponseMessage(response) }
                    }
                }
            }
            // answerMatch
            else -> {
                // Any methodId other than 0 or 1 requires a MatchUserAnswerViewModel, or the cast
                // throws.
                this.viewModel as MatchUserAnswerViewModel
                viewModel.viewModelScope.launch { viewModel.answerMatch(response) }
            }
        }
    }
}
