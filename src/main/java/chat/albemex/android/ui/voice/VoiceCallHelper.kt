/*
 * Coordinates one voice call at a time for the whole process, with a state flow recording whether
 * the app is idle, calling out, being invited or confirming a notice. Every start, end and timeout
 * path reads or replaces that value. Requests run on the IO dispatcher inside coroutines of a
 * main-thread scope, and their replies are checked against the current state on the main thread,
 * so a reply for a call that has since ended or changed is ignored. One shared timer job ends a
 * call that stays in the same state too long; answering or confirming replaces it with a shorter
 * connect timeout. Ending goes through reset, which clears the state, cancels the timer and
 * pending jobs, shows the reason and can tell the server in the background.
 */
package chat.albemex.android.ui.voice

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.withStarted
import chat.albemex.android.BaseActivity
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.util.appScope
import chat.albemex.android.databinding.VoiceAnswerCallNeedCoinBinding
import chat.albemex.android.im.model.room.RoomEventMsg
import com.albemex.sdk.model.UserData
import com.google.gson.JsonObject
import com.albemex.sdk.UserManager
import com.albemex.sdk.request.VoiceRequest
import analytics.PlainDialog
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ActivityTracker
import toast.ToastUtils2
import app.voice.EmptyVoiceHolder
import app.voice.VoiceCallInviteEvent
import app.voice.VoiceCallMessageHandler
import app.voice.VoiceCallState
import app.voice.VoiceCallStateEvent
import app.voice.VoiceUserInfo

object VoiceCallHelper {
    /**
     * EmptyVoiceHolder means idle, and every start path requires idle, so at most one call exists
     * at a time. Collectors see every transition, including clearing.
     */
    val callState = MutableStateFlow<VoiceCallState>(EmptyVoiceHolder.instance)
    /**
     * Read-only view of callState for collectors that should not write it.
     */
    val callStateHolder = callState.asStateFlow()

    /**
     * The single timeout timer: startTimeoutCall cancels the previous job before storing a new
     * one, and reset cancels it, so at most one timer is live.
     */
    private var timeoutJob: Job? = null

    /**
     * MainScope runs launched coroutines on the main thread, so state checks inside them happen
     * there; nothing here cancels the scope, so its jobs live as long as the process.
     */
    private val scope = MainScope()

    /**
     * Jobs tied to the current call; reset cancels each one and empties the list, so anything
     * added here must tolerate cancellation when the call ends.
     */
    val pendingJobs = mutableListOf<Job>()

    val callSignalBus = VoiceCallMessageHandler()

    /**
     * Starts an outgoing call only from idle, and sets the state before the call screen opens. For
     * example, startVoiceCall("c1", u) during another call only shows the in-calling toast and
     * changes nothing.
     */
    fun startVoiceCall(callId: String, user: UserData) {
        when (callState.value) {
            EmptyVoiceHolder.instance -> {
                callState.value = VoiceCallStateEvent(callId, user)
                ActivityTracker.runOnCurrentActivity(
                    StartVoiceCallAction(callId),
                )
                // A 90-second timer captures the new state, so it ends the call only if the state
                // still has that type and id when it fires.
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

    /**
     * Ends the call only when the current state is an outgoing-call event with the same id, and
     * returns false with no side effect otherwise, which lets callers fall back to
     * endIncomingCall. Example: with state VoiceCallStateEvent("c1"), id "c2" returns false and
     * the call keeps running.
     */
    fun endOutgoingCall(
        id: String,
        msg: String,
        signal: Boolean,
    ): Boolean {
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

    /**
     * Normal hang-up of an outgoing call with the finished message, telling the server; it does
     * nothing if the id no longer matches.
     */
    fun finishOutgoingCall(callId: String) {
        endOutgoingCall(
            callId,
            AlbeMexAPP.instance.getString(R.string.voice_call_finished),
            true,
        )
    }

    /**
     * Counterpart of endOutgoingCall for an invite: the same id check, and the same false result
     * when the state is of another type or belongs to another call.
     */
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

    /**
     * Clears the call in a fixed order. The state goes first, so replies still pending see idle
     * and skip their branches; then the timer and pending jobs; then the toast. With signal true
     * the server is told through the other reset overload.
     */
    fun reset(callId: String, reason: String, signal: Boolean) {
        // Read before the state is overwritten; the signal needs to know whether the call was
        // incoming.
        val invite = callState.value is VoiceCallInviteEvent
        callState.value = EmptyVoiceHolder.instance
        timeoutJob?.cancel()
        timeoutJob = null
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
        ToastUtils2.showText(reason)
        if (signal) reset(invite, callId)
    }

    /**
     * Only reopens the call screen for callId; unlike the two-argument overload it neither checks
     * nor sets the state and starts no timer.
     */
    fun startVoiceCall(callId: String) {
        ActivityTracker.runOnCurrentActivity(StartVoiceCallAction(callId))
    }

    /**
     * Answers an invite. On success, if the state is still that invite, any running timer is
     * replaced by a 10-second connect timeout. The state is not cleared on failure.
     */
    fun answerOnCall(callId: String, baseActivity: BaseActivity) {
        scope.launch {
            withContext(Dispatchers.IO) {
                val resp =
                    UserManager.doRequest<Any>(VoiceRequest.AnswerCallReq(callId, true, 0))
                // Replies are handled on the main thread, so state checks and dialog or toast work
                // happen there.
                withContext(Dispatchers.Main) {
                    if (resp.isSuccess) {
                        val state = callState.value
                        if (state is VoiceCallInviteEvent && callId == state.callId) {
                            // 建立连接
                            timeoutJob?.cancel()
                            timeoutJob = null
                            startTimeoutCall(10, callId, AlbeMexAPP.instance.getString(R.string.voice_connect_failed), callState.value)
                        }
                    } else {
                        val needCoin: Boolean =
                            (resp.data as JsonObject?)?.get("need_coin")?.asBoolean ?: false
                        // A status of -100 together with a true need_coin flag shows the coin
                        // dialog on baseActivity; any other failure shows the server message as a
                        // toast.
                        if (resp.status == -100 && needCoin) {
                            val hint = (resp.data as JsonObject?)?.get("need_coin_hint")?.asString
                            val dialog = PlainDialog(baseActivity, R.style.UPCommonDialogStyle)
                            val binding = VoiceAnswerCallNeedCoinBinding.inflate(
                                LayoutInflater.from(
                                    baseActivity
                                )
                            )
                            dialog.setContentView(binding.root)
                            if (!TextUtils.isEmpty(hint)) {
                                binding.message.text = hint
                            }
                            dialog.show()
                        } else {
                            ToastUtils2.show(resp.msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Confirms an outgoing call after a notice. On success, if the state is still that outgoing
     * call, a 10-second connect timeout replaces the timer. A failed second try leaves the state
     * and timer unchanged.
     */
    fun confirmOnCall(notice: RoomEventMsg.VoiceCallNotice, retry: Boolean) {
        val id = notice.callId
        scope.launch {
            withContext(Dispatchers.IO) {
                val resp =
                    UserManager.doRequest<Any>(VoiceRequest.ConfirmVoiceCallReq(id))
                withContext(Dispatchers.Main) {
                    if (resp.isSuccess) {
                        val state = callState.value
                        if (state is VoiceCallStateEvent && notice.callId == state.callId) {
                            // 建立连接
                            timeoutJob?.cancel()
                            timeoutJob = null
                            startTimeoutCall(10, id, AlbeMexAPP.instance.getString(R.string.voice_connect_failed), callState.value)
                        }
                    } else {
                        if (!retry) {
                            //失败3秒后重试一次
                            delay(3000)
                            confirmOnCall(notice, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Confirms a call from a notice. On success, if the state is still this VoiceUserInfo, a
     * 10-second connect timeout starts.
     */
    fun matchVoiceConfirm(notice: RoomEventMsg.VoiceCallNotice, retry: Boolean) {
        val id = notice.callId
        // The state is claimed with a placeholder user before the request, so a second notice or
        // invite sees a busy state.
        if (callState.value is EmptyVoiceHolder) {
            callState.value = VoiceUserInfo(id, UserData(""))
        }
        scope.launch {
            withContext(Dispatchers.IO) {
                val resp =
                    UserManager.doRequest<Any>(VoiceRequest.ConfirmVoiceCallReq(id))
                withContext(Dispatchers.Main) {
                    if (resp.isSuccess) {
                        val state = callState.value
                        if (state is VoiceUserInfo && notice.callId == state.callId) {
                            // 建立连接
                            timeoutJob?.cancel()
                            timeoutJob = null
                            startTimeoutCall(10, id, AlbeMexAPP.instance.getString(R.string.voice_connect_failed), callState.value)
                        }
                    } else {
                        if (retry) {
                            //失败3秒后重试
                            delay(3000)
                            matchVoiceConfirm(notice, true)
                        } else {
                            // The reset happens only if the state still belongs to this call, so a
                            // failure arriving after a newer call has started leaves that call
                            // alone.
                            val state = callState.value
                            if (state is VoiceUserInfo && state.callId == id) {
                                reset(id, AlbeMexAPP.instance.getString(R.string.voice_connect_failed), true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Waits until the process lifecycle is at least started, meaning the app is in the foreground.
     * It then opens the incoming-call screen only if the invite for callId is still current, so an
     * invite that ended in the background shows nothing.
     */
    fun incomingCall(callId: String) {
        scope.launch {
            ProcessLifecycleOwner.get().lifecycle.withStarted {
                val state = callState.value
                if (state is VoiceCallInviteEvent && state.callId == callId) {
                    ActivityTracker.runOnCurrentActivity { activity ->
                        val intent = Intent(activity, VoiceCallIncomingActivity::class.java)
                        intent.putExtra("albemex_key_id", callId)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Shows the coin dialog with its layout's default text once the app is in the foreground, and
     * returns without showing it when no foreground activity exists.
     */
    fun showVoiceCallHintDialog() {
        scope.launch {
            ProcessLifecycleOwner.get().lifecycle.withStarted {
                val activity = ActivityTracker.foregroundActivity ?: return@withStarted
                // The notice that the call will cost coins, in the coin hint dialog.
                val dialog = PlainDialog(activity, R.style.UPCommonDialogStyle)
                dialog.setContentView(VoiceAnswerCallNeedCoinBinding.inflate(LayoutInflater.from(activity)).root)
                dialog.show()
            }
        }
    }

    /**
     * Tells the server in the background that the call ended: an invite is declined through the
     * answer request with false, and any other call is hung up. The retry's result is ignored, and
     * callState is not touched here.
     */
    fun reset(answer: Boolean, callId: String) {
        scope.launch {
            withContext(Dispatchers.IO) {
                val suc = if (answer) {
                    UserManager.doRequest<Any>(VoiceRequest.AnswerCallReq(callId, false, 1)).isSuccess
                } else {
                    UserManager.doRequest<Any>(VoiceRequest.HangupVoiceReq(callId)).isSuccess
                }
                if (!suc) {
                    // 失败3秒后重试一次
                    delay(3000)
                    if (answer) {
                        UserManager.doRequest<Any>(VoiceRequest.AnswerCallReq(callId, false, 1))
                    } else {
                        UserManager.doRequest<Any>(VoiceRequest.HangupVoiceReq(callId))
                    }
                }
            }
        }
    }

    /**
     * Replaces any running timer with one that, after time seconds, ends the call only if the
     * current state has the same type and call id as the captured state. A null captured state, or
     * an idle current state, matches no branch, so the timer then does nothing.
     */
    fun startTimeoutCall(
        time: Int,
        callId: String,
        reason: String,
        state: VoiceCallState?
    ) {
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            delay(time.seconds)
            // 超时后仍处于同一通话则结束通话
            when (val curr = callState.value) {
                is VoiceUserInfo -> {
                    // endOutgoingCall is tried first and endIncomingCall is the fallback, so the
                    // same body serves both directions; both use the callId argument with signal
                    // true.
                    if (state is VoiceUserInfo && state.callId == curr.callId) {
                        // A VoiceUserInfo is a VoiceCallStateEvent, so endOutgoingCall clears it
                        // when its callId matches.
                        if (!endOutgoingCall(callId, reason, true)) {
                            endIncomingCall(callId, reason, true)
                        }
                    }
                }
                is VoiceCallStateEvent -> {
                    if (state is VoiceCallStateEvent && state.callId == curr.callId) {
                        if (!endOutgoingCall(callId, reason, true)) {
                            endIncomingCall(callId, reason, true)
                        }
                    }
                }
                is VoiceCallInviteEvent -> {
                    if (state is VoiceCallInviteEvent && state.callId == curr.callId) {
                        if (!endOutgoingCall(callId, reason, true)) {
                            endIncomingCall(callId, reason, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a hang-up for callId through UserManager without touching callState or the timer.
     */
    fun tryHandleRestoreProcess(callId: String) {
        scope.launch {
            UserManager.hangupVoice(callId, null)
        }
    }

    /**
     * Function object run on the current activity to open the outgoing call screen; the id travels
     * under the same extra key that the incoming screen uses.
     */
    private class StartVoiceCallAction(val callId: String) : (Activity) -> Unit {
        override fun invoke(activity: Activity) {
            val intent = Intent(activity, VoiceCallActivity::class.java)
            intent.putExtra("albemex_key_id", callId)
            activity.startActivity(intent)
        }

    }
}
