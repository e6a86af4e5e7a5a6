/*
 * Turns clicks into voice-match or call actions, ignoring any click that comes within 250 ms of
 * the last accepted one on the same listener. Action codes 0 and 1 cancel the pending match held
 * in MatchUserViewModel.matchId and notify the activity's view model. Any other code answers the
 * incoming call shown by a VoiceCallIncomingActivity. The activity passed in must be of the type
 * the chosen branch casts to, or the cast throws.
 */
package chat.albemex.android.ui.voice

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.viewModelScope
import chat.albemex.android.BaseActivity
import com.albemex.sdk.AlbeMexManager
import com.galbelix.common.ext.launchInLifecycle
import app.voice.VoiceCallInviteEvent
import kotlinx.coroutines.launch

class DebouncedClickListener(private val activity: BaseActivity, private val action : Int) :
    View.OnClickListener {
    /**
     * Elapsed-realtime stamp of the last accepted click; starting at 0 lets the first click pass,
     * since elapsedRealtime counts up from boot.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Example: a click at 1000 ms is accepted, one at 1200 ms is dropped (200 < 250),
                // and one at 1250 ms passes again.
                if (SystemClock.elapsedRealtime() - lastClickTime >= 250) {
                    lastClickTime = SystemClock.elapsedRealtime()
                    v?.let {
                        val viewModel = (activity as MatchUserCallActivity).viewModel
                        MatchUserViewModel.matchId?.let { matchId ->
                            AlbeMexManager.cancelMatch(matchId, null)
                        }
                        // Cleared even when no match was pending, so a later accepted click sends
                        // no second cancel for the same match.
                        MatchUserViewModel.matchId = null
                        viewModel.viewModelScope.launch {
                            viewModel.onMatchCancelled()
                        }
                    }
                }
            }
            1 -> {
                if (SystemClock.elapsedRealtime() - lastClickTime >= 250) {
                    lastClickTime = SystemClock.elapsedRealtime()
                    v?.let {
                        val viewModel = (activity as MatchUserCallActivity).viewModel
                        MatchUserViewModel.matchId?.let { matchId ->
                            AlbeMexManager.cancelMatch(matchId, null)
                        }
                        MatchUserViewModel.matchId = null
                        viewModel.viewModelScope.launch {
                            viewModel.onMatchCancelled()
                        }
                    }
                }
            }
            else -> {
                if (SystemClock.elapsedRealtime() - lastClickTime >= 250) {
                    lastClickTime = SystemClock.elapsedRealtime()
                    v?.let {
                        val incomingActivity = (activity as VoiceCallIncomingActivity)
                        incomingActivity.stopRinging()
                        val callId = incomingActivity.callId
                        val currentState = VoiceCallHelper.callState.value
                        // Answers only while the shared call state is still the invite for this
                        // same call; otherwise the click just stops the ringtone.
                        if (currentState is VoiceCallInviteEvent && currentState.callId == callId) {
                            incomingActivity.launchInLifecycle {
                                VoiceCallHelper.answerOnCall(callId, incomingActivity)
                            }.also {
                                // The answer job is tied to the activity's lifecycle and also
                                // recorded in VoiceCallHelper.pendingJobs.
                                VoiceCallHelper.pendingJobs.add(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
