/*
 * Runnable that applies one voice call event, chosen by methodId: 0 treats data as an invitation,
 * and any other value treats it as a notice that shows a hint dialog. An invitation is taken only
 * while VoiceCallHelper's call state is EmptyVoiceHolder.instance. It then becomes the current
 * VoiceCallInviteEvent, a timeout is started with 90 and the finished-call text, and the
 * incoming-call job is launched.
 */
package chat.albemex.android.ui.voice

import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.util.appScope
import chat.albemex.android.im.model.room.RoomEventMsg
import com.albemex.sdk.UserManager
import kotlinx.coroutines.launch
import app.voice.EmptyVoiceHolder
import app.voice.VoiceCallInviteEvent

class VoiceCallTask(
    val data: Any,
    val methodId: Int,
) : Runnable {
    override fun run() {
        when (methodId) {
            0 -> {
                // A data object of the wrong type makes this cast throw ClassCastException.
                data as RoomEventMsg.VoiceCallInvite
                when (VoiceCallHelper.callState.value) {
                    EmptyVoiceHolder.instance -> {
                        VoiceCallHelper.callState.value =
                            VoiceCallInviteEvent(data.callId, data.inviter, data)
                        VoiceCallHelper.startTimeoutCall(
                            90,
                            data.callId,
                            AlbeMexAPP.instance.getString(R.string.voice_call_finished),
                            VoiceCallHelper.callState.value,
                        )
                        // The job is recorded in VoiceCallHelper.pendingJobs instead of being left
                        // unreferenced.
                        val job = appScope.launch { VoiceCallHelper.incomingCall(data.callId) }
                        VoiceCallHelper.pendingJobs.add(job)
                    }
                    else -> UserManager.answerCall(data.callId, false, 2, null)
                }
            }
            else -> {
                data as RoomEventMsg.VoiceCallNotice
                appScope.launch { VoiceCallHelper.showVoiceCallHintDialog() }
            }
        }
    }
}
