package app.voice

import app.bitmap.RoomActions
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.im.model.room.RoomEventMsg
import chat.albemex.android.ui.voice.VoiceCallHelper

/**
 * A voice-call notice from the other side, run on the main thread. kind: 0 accepted (the caller
 * confirms the call), 1 busy, 2 refused, 3 cancelled by the caller, 4 timed out, 5 the call's room
 * started (the ringing ends and the room is entered). Ends only the call the notice names; the
 * server already knows, so no signal is sent back.
 */
class VoiceCallNoticeTask(private val notice: RoomEventMsg.VoiceCallNotice, private val kind: Int) : Runnable {
    override fun run() {
        val reason = notice.reason.ifEmpty { AlbeMexAPP.instance.getString(R.string.voice_call_finished) }
        when (kind) {
            0 -> VoiceCallHelper.confirmOnCall(notice, false)
            1, 2 -> VoiceCallHelper.endOutgoingCall(notice.callId, reason, false)
            3 -> VoiceCallHelper.endIncomingCall(notice.callId, reason, false)
            4 -> if (!VoiceCallHelper.endOutgoingCall(notice.callId, reason, false)) {
                VoiceCallHelper.endIncomingCall(notice.callId, reason, false)
            }
            5 -> {
                // The call goes on in its room: the call screens and their connect timeout end here.
                if (!VoiceCallHelper.endOutgoingCall(notice.callId, notice.reason, false)) {
                    VoiceCallHelper.endIncomingCall(notice.callId, notice.reason, false)
                }
                RoomActions.requestRtcToken(notice.roomId, false)
            }
            else -> throw IllegalArgumentException("Unknown notice kind $kind")
        }
    }
}
