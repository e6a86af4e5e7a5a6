package chat.albemex.android.ui.task

import analytics.BaseRoomInfo
import android.os.SystemClock
import android.util.SparseBooleanArray
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pendant.PendantBannerAdapter
import chat.albemex.android.BaseActivity
import chat.albemex.android.R
import chat.albemex.android.common.util.appScope
import chat.albemex.android.common.util.userDataState
import chat.albemex.android.im.model.chat.BlindBoxInfo
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.OnlineTask
import com.albemex.sdk.model.room.PrivateRoom
import com.albemex.sdk.model.task.IPendantPage
import com.albemex.sdk.model.task.PendantConfig
import com.albemex.sdk.model.task.PendantInfo
import com.albemex.sdk.model.task.PostTaskInfo
import com.youth.banner.Banner
import io.fastkv.FastKV
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The timed tasks: the online-duration task (time spent with the app in front) and the mic-duration
 * task (time spent on a room mic), with the pendant texts that show their countdown.
 */
object TaskHelper {
    /** The current online-duration task; an invalid task means none. */
    val onlineTaskFlow = MutableStateFlow(EMPTY_TASK)

    /** The running mic-duration task, null when none. */
    @JvmField
    var currentOnlineTask: OnlineTask? = null

    /** The room whose mic time is counted. */
    @JvmField
    var micSession: BaseRoomInfo? = null

    /** Pendant texts showing a countdown, by pendant kind (30 blind box, 50 mic task). */
    @JvmField
    val textViewRefs = HashMap<Long, WeakReference<TextView>>()

    /** Blind box page opened from a blind box pendant whose link is empty. */
    const val DEFAULT_BLIND_BOX_LINK = "https://h5.service.example/h5/blind_box"

    /** The activity pendants and banners of the entrance settings. */
    val pendantConfigFlow = MutableStateFlow(PendantConfig())

    /** The blind box of the current room; the empty box when there is none. */
    val blindBoxFlow = MutableStateFlow(BlindBoxInfo.EMPTY_BLIND_BOX)

    /** Ticks of the blind box countdown (elapsed realtime). */
    val eventFlow = MutableSharedFlow<Long>()

    /** False once the user closes the pendants; they stay hidden for the rest of the process. */
    val visibleFlow = MutableStateFlow(true)

    /** Blind box link of the room last entered. */
    @JvmField
    var pendingLink: String? = null

    private var micJob: Job? = null
    private var reportedTask: OnlineTask? = null
    private var blindBoxTickJob: Job? = null

    /** Takes the pendant config the entrance settings request brought. */
    fun updatePendantConfig(config: PendantConfig?) {
        appScope.launch { pendantConfigUpdate(config) }
    }

    /**
     * Shows the task pendants of [activity] (its task_pendant_view banner) while it is started:
     * the online task, the blind box and the activity pendants, filtered by user and by the page
     * in [pendantPageState].
     */
    @JvmStatic
    fun registerTaskPendant(activity: BaseActivity, pendantPageState: StateFlow<IPendantPage>) {
        val banner = activity.findViewById<Banner<PendantInfo, PendantBannerAdapter>>(R.id.task_pendant_view) ?: return
        val pageFilter = TaskHelperPendantFlowHis(HashMap<String, SparseBooleanArray>(), pendantPageState)
        val pendants = combine(onlineTaskFlow, blindBoxFlow, pendantConfigFlow) { task, box, config ->
            if (box.isProgress() && blindBoxTickJob?.isActive != true) {
                blindBoxTickJob = appScope.launch { blindBoxTickLoop(this) }
            } else if (!box.isProgress()) {
                // paused or filled: the countdown holds
                cancelBlindBoxTick()
            }
            updateTaskText(30L, box.displayText())
            TaskHelperPendantFlow(true, activity)(task, box, config.pendants)
        }.combine(userDataState, PendantFilterByUser())
            .combine(pendantPageState) { list, page -> pageFilter(list, page) }
            .combine(visibleFlow, PendantSortFilter())
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTaskPendants(activity, banner, pendantPageState, pendants)
            }
        }
    }

    /** Stops the blind box countdown. */
    fun cancelBlindBoxTick() {
        blindBoxTickJob?.cancel()
        blindBoxTickJob = null
    }

    suspend fun fetchOnlineTask(): OnlineTask? = suspendCancellableCoroutine { cont ->
        UserManager.requestOnLineTaskData { response ->
            cont.resume(if (response.isSuccess()) response.data else null)
        }
    }

    /**
     * Counts the foreground time of [task] and reports it once it reaches the task's duration, then
     * goes on with the next task the server hands out. The caller cancels this when the app leaves
     * the foreground; the time counted so far is kept in [kv] under "online_task_<id>" as
     * "duration#used" and counted on at the next start.
     */
    suspend fun restartOnlineDuration(reference: Ref.ObjectRef<OnlineTask?>, kv: FastKV, task: OnlineTask) {
        var current = task
        while (!current.isInvalid) {
            reference.element = current
            val key = "online_task_" + current.id
            val total = current.duration * 1000L
            val stored = kv.getString(key, "")
            val used = if (stored.contains("#")) stored.substringAfter("#").toLong() else 0L
            val start = SystemClock.elapsedRealtime()
            try {
                if (used < total) delay(total - used)
            } catch (e: CancellationException) {
                kv.putString(key, "$total#" + (used + SystemClock.elapsedRealtime() - start))
                throw e
            }
            kv.putString(key, "$total#$total")
            val info = postOnlineTask(current) ?: return
            kv.remove(key)
            // The server answers with the next task of the day, or none when the day's tasks are
            // done.
            current = info.new_session_info ?: EMPTY_TASK
            onlineTaskFlow.value = current
        }
    }

    private suspend fun postOnlineTask(task: OnlineTask): PostTaskInfo? = suspendCancellableCoroutine { cont ->
        UserManager.postOnLineTask(task.id) { response ->
            if (response.isSuccess()) {
                val info = response.data as PostTaskInfo
                // The reward of the finished task is shown over whatever screen is in front.
                if (info.old_session_info != null) {
                    app.ui.ActivityTracker.runOnCurrentActivity(OnlineTaskRewardDialogAction(response))
                }
                cont.resume(info)
            } else {
                cont.resume(null)
            }
        }
    }

    /**
     * Starts counting mic time for [micSession] while the user holds a mic there; a running count
     * goes on.
     */
    @JvmStatic
    fun startMicDurationTask() {
        val room = micSession ?: return
        if (micJob?.isActive == true || !room.userIds.contains(UserManager.getUid())) return
        micJob = appScope.launch { micDurationLoop(this) }
    }

    @JvmStatic
    fun stopMicDurationTask() {
        micJob?.cancel()
        micJob = null
    }

    suspend fun fetchMicDurationTask(room: BaseRoomInfo?): OnlineTask? {
        room ?: return null
        return suspendCancellableCoroutine { cont ->
            UserManager.requestMicDurationTaskData(room.roomId, room.rawRoom is PrivateRoom) { response ->
                cont.resume(if (response.isSuccess()) response.data else null)
            }
        }
    }

    /** Shows [text] on the pendant of [kind] (see [textViewRefs]), if it is on screen. */
    fun updateTaskText(kind: Long, text: CharSequence) {
        textViewRefs[kind]?.get()?.text = text
    }

    /** The remaining time of [task] as "mm:ss", in red. */
    fun buildDurationSpan(task: OnlineTask): CharSequence {
        val seconds = task.duration.coerceAtLeast(0)
        val text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(0xFFFF4A4A.toInt()), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Once the mic time of [task] is used up, reports the seconds since its last report; the answer
     * ([MicTaskResponseCallback]) brings the next task or ends the day's task.
     */
    fun reportOnlineDuration(task: OnlineTask) {
        // Reported once; the task stays current until the answer replaces it.
        if (task.duration > 0 || task === reportedTask) return
        val room = micSession ?: return
        reportedTask = task
        val now = System.currentTimeMillis()
        val seconds = ((now - task.lastReportTime) / 1000L).toInt()
        val answer = MicTaskResponseCallback(now)
        UserManager.postOnLineTask(task.id, room.roomId, room.rawRoom is PrivateRoom, seconds) { answer.onResponse(it) }
    }

    /**
     * Ends the mic task for today: its pendant text is cleared and the profile, whose
     * show_mic_duration_task flag decides whether the pendant is listed, is fetched again.
     */
    @JvmStatic
    fun removeBroadcasterMicTask() {
        currentOnlineTask = null
        textViewRefs.remove(50L)?.get()?.text = ""
        UserManager.refreshUserInfo(null)
    }
}

/** Shows the task pendant banner (task_pendant_view) that [TaskHelper.registerTaskPendant] fills. */
fun BaseActivity.showTaskPendant() {
    findViewById<View>(R.id.task_pendant_view)?.visibility = View.VISIBLE
}

/** Starts the online-duration task, which counts while the app is in the foreground. */
fun registerOnlineDurationTask() {
    appScope.launch(block = OnlineDurationRegistration(Ref.ObjectRef()))
}
