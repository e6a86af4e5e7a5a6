/*
 * Runs a timed online "say hi" task. sayHi calls the start or end endpoint through sayHiV2. A
 * positive duration in seconds is stored in milliseconds as "duration#used" under the given key
 * and passed to startTimerOfSayHi. The timer counts only while the process is STARTED and saves
 * progress at each stop. It then ends the task through sayHi(false, ...). getPageTitle maps page
 * values to display titles.
 */
package chat.albemex.android.ui.task

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import chat.albemex.android.common.util.appScope
import chat.albemex.android.common.util.getUserKV
import com.albemex.sdk.model.OnlineTask
import com.albemex.sdk.model.task.IPendantPage
import com.albemex.sdk.util.GsonUtil
import com.galbelix.common.ext.doOnOwnerLifecycleEvent
import com.galbelix.common.utils.ActiveDelay
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.network.apiService

lateinit var pendingJob: Job

fun registerEveryDaySayHiTask() {
    appScope.launch {
        observeEveryDaySayHi()
    }
}

/**
 * Ending clears the stored progress first. A positive duration returned by either call starts a
 * new timer, e.g. a returned 60 is stored as "60000#0".
 */
suspend fun sayHi(start: Boolean, key: String, taskId: Int?) {
    if (!start) {
        getUserKV().remove(key)
    }
    val duration = sayHiV2(start, taskId) * 1000L
    if (duration > 0) {
        getUserKV().putString(key, "$duration#0")
        startTimerOfSayHi(duration, 0, key, taskId)
    }
}

suspend fun sayHiV2(start: Boolean, taskId: Int?): Int {
    val response = runCatching {
        if (start) apiService.sayHiV2Start(taskId) else apiService.sayHiV2End(taskId)
    }.getOrNull()
    // A failed call gives null here, so the result is 0 and no timer starts.
    return if (response != null) GsonUtil.getInt(response.data, "online_duration") else 0
}

lateinit var timerJob: Job
suspend fun startTimerOfSayHi(duration: Long, useTime: Long, key: String, taskId: Int?) {
    // If progress is already at or past the duration, the task ends at once instead of waiting.
    useTime < duration || return sayHi(false, key, taskId)
    var useTimeWhilePause = useTime
    // -1 means not counting. It stays so until the next start event, so time before that event is
    // not added.
    var start = -1L
    val upEvent = Lifecycle.Event.Companion.upTo(Lifecycle.State.STARTED)
    val downEvent = Lifecycle.Event.Companion.downFrom(Lifecycle.State.STARTED)
    val activeDelay = ActiveDelay()

    // Adds the time since the last resume to the used time and stores "duration#used"
    fun reportOnlineDuration() {
        if (start != -1L) {
            // Example: 20000 ms already used plus 15000 ms since the start event stores
            // "60000#35000" for a 60000 duration.
            useTimeWhilePause = SystemClock.elapsedRealtime() - start + useTimeWhilePause
            getUserKV().putString(key, "$duration#$useTimeWhilePause")
            start = -1L
        }
    }

    val disposable = ProcessLifecycleOwner.get().doOnOwnerLifecycleEvent { event ->
        when (event) {
            upEvent -> {
                start = SystemClock.elapsedRealtime()
                activeDelay.resume()
            }
            downEvent -> {
                reportOnlineDuration()
                activeDelay.pause()
            }
            else -> {}
        }
    }
    try {
        activeDelay.aDelay(duration - useTime)
    } catch (e: CancellationException) {
        reportOnlineDuration()
        throw e
    } finally {
        disposable.dispose()
    }
    sayHi(false, key, taskId)
}

val EMPTY_TASK = OnlineTask("", 0, 0)

/**
 * Adds the time since [startTime] (elapsed realtime, -1 when not counting) to [usedTime] and stores
 * "duration#used" under [key] in the user's store.
 */
internal fun reportOnlineDuration(startTime: Ref.LongRef, usedTime: Ref.LongRef, key: String, duration: Long) {
    if (startTime.element != -1L) {
        usedTime.element += SystemClock.elapsedRealtime() - startTime.element
        getUserKV().putString(key, "$duration#${usedTime.element}")
        startTime.element = -1L
    }
}

/**
 * Tab and PendantPage values each map to a fixed title. Any other page gets an empty string.
 */
fun IPendantPage.getPageTitle(): String = when (this) {
    is Tab -> when (this) {
        Tab.Home -> "\u9996\u9875"
        Tab.Moment -> "\u6d3e\u5bf9"
        Tab.Message -> "\u6d88\u606f"
        Tab.Mine -> "\u6211\u7684"
    }
    is PendantPage -> when (this) {
        PendantPage.PrivateRoom -> "\u79c1\u5bc6\u5c0f\u5c4b"
        PendantPage.AudioRoom -> "\u8bed\u97f3\u623f"
        PendantPage.TribeHall -> "\u6211\u7684\u5bb6\u65cf"
        PendantPage.PrivateChat -> "\u79c1\u804a"
    }
    else -> ""
}
