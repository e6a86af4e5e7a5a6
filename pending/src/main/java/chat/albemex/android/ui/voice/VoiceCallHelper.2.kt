package chat.albemex.android.ui.voice

import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.util.appScope
import chat.albemex.android.im.model.room.RoomEventMsg
import com.albemex.sdk.model.UserData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import toast.ToastUtils2
import app.ui.ActivityTracker
import app.voice.EmptyVoiceHolder
import app.voice.VoiceCallInviteEvent
import app.voice.VoiceCallMessageHandler
import app.voice.VoiceCallState
import app.voice.VoiceCallStateEvent
import app.voice.VoiceUserInfo

/**
 * Process-wide call state. EmptyVoiceHolder means idle, and every start path requires idle, so at
 * most one call exists at a time.
 */
object VoiceCallHelper {

    val callState = MutableStateFlow<VoiceCallState>(EmptyVoiceHolder)
    /**
     * Read-only view for observers; writes go through callState.
     */
    val callStateHolder = callState.asStateFlow()

    /**
     * At most one timeout runs; startTimeoutCall cancels the previous one.
     */
    var timeoutJob: Job? = null
    val pendingJobs = mutableListOf<Job>()

    val callSignalBus = VoiceCallMessageHandler()

    /**
     * Outgoing calls start only from idle; otherwise a toast and no state change.
     */
    fun startVoiceCall(callId: String, user: UserData) {
        when (callState.value) {
            EmptyVoiceHolder -> {
                callState.value = VoiceCallStateEvent(callId, user)
                ActivityTracker.runOnCurrentActivity(
                    startVoiceCallAction(callId),
                )
                startTimeoutCall(
                    90,
                    callId,
                    AlbeMexAPP.instance.getString(R.string.no_one_is_available),
                    callState.value,
                )
            }
            else -> ToastUtils2.showRes(R.string.in_calling)
        }
    }

    fun confirmOnCall(data: RoomEventMsg.VoiceCallNotice, showHint: Boolean) {
        // Stale notices whose callId no longer matches the current outgoing call are ignored.
        when (val state = callState.value) {
            is VoiceCallStateEvent ->
                if (state.callId == data.callId) {
                    appScope.launch { confirmOnCallJob(data.callId, data, showHint) }.also { pendingJobs.add(it) }
                }
        }
    }

    fun endOutgoingCall(
        id: String,
        msg: String,
        signal: Boolean,
    ): Boolean {
        // Resets only the matching outgoing call; false means nothing changed.
        return when (val state = callState.value) {
            is VoiceCallStateEvent ->
                if (state.callId == id) {
                    reset(id, msg, signal)
                    true
                } else {
                    false
                }
            else -> false
        }
    }

    fun finishOutgoingCall(callId: String) {
        endOutgoingCall(
            callId,
            AlbeMexAPP.instance.getString(R.string.voice_call_finished),
            true,
        )
    }

    fun matchVoiceConfirm(data: RoomEventMsg.VoiceCallNotice, showHint: Boolean) {
        val callId = data.callId
        when (callState.value) {
            is EmptyVoiceHolder -> {
                // The state is claimed with a placeholder user before the job starts, so a second
                // notice or invite sees a busy state.
                callState.value = VoiceUserInfo(data.callId, UserData(""))
                appScope.launch { matchVoiceConfirmJob(callId, data, showHint) }.also { pendingJobs.add(it) }
            }
        }
    }

    fun endIncomingCall(id: String, msg: String, signal: Boolean): Boolean {
        return when (val state = callState.value) {
            is VoiceCallInviteEvent ->
                if (state.callId == id) {
                    reset(id, msg, signal)
                    true
                } else {
                    false
                }
            else -> false
        }
    }

    fun finishIncomingCall(callId: String) {
        endIncomingCall(
            callId,
            AlbeMexAPP.instance.getString(R.string.voice_call_finished),
            true,
        )
    }

    fun reset(callId: String, reason: String, signal: Boolean) {
        // Read before the state is overwritten; resetSignal needs to know whether the call was
        // incoming.
        val invite = callState.value is VoiceCallInviteEvent
        callState.value = EmptyVoiceHolder
        // Timer and pending jobs are cancelled so none can act on the new idle state.
        timeoutJob?.cancel()
        timeoutJob = null
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
        ToastUtils2.showText(reason)
        // With signal false the reset is local only.
        if (signal) appScope.launch { resetSignal(invite, callId) }
    }

    fun startTimeoutCall(
        seconds: Int,
        callId: String,
        callHint: String,
        expect: VoiceCallState,
    ) {
        // Cancelled first so an earlier call's timer cannot fire against the new state.
        timeoutJob?.cancel()
        timeoutJob = appScope.launch { startTimeoutCallJob(seconds, expect, callId, callHint) }
    }
}
