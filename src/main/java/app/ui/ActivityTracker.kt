/*
 * Follows activity lifecycle callbacks to keep a weak handle to the activity most recently
 * created, started or resumed. That handle is published through a StateFlow, and started/resumed
 * flags decide whether it counts as foreground. Pause, stop and destroy of other activities leave
 * the tracking alone.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import chat.albemex.android.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.lang.ref.WeakReference

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so tracking never keeps a finished activity in memory. It is null until the first
     * create and after the tracked activity is destroyed.
     */
    private val activityRef = MutableStateFlow<WeakReference<Activity>?>(null)
    val activityFlow = activityRef.asStateFlow()

    private var started = false
    private var resumed = false

    @JvmStatic val currentActivity: Activity?
        get() = activityRef.value?.get()

    @JvmStatic val foregroundActivity: Activity?
        get() = currentActivity.takeIf { resumed || started }

    @JvmStatic fun runOnCurrentActivity(block: (Activity) -> Unit) {
        val activity = currentActivity
        if (activity != null) {
            activity.runOnUiThread { block(activity) }
        }
    }

    /**
     * 最近创建的MainActivity的taskId，该MainActivity销毁时清空
     */
    var mainTaskId: Int? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 缓存MainActivity的taskId
        if (activity is MainActivity) {
            mainTaskId = activity.taskId
        }
        started = false
        resumed = false
        activityRef.value = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Matching the task id means destroying an older MainActivity doesn't clear the id of a
        // newer one.
        if (activity is MainActivity && mainTaskId == activity.taskId) {
            mainTaskId = null
        }

        if (currentActivity === activity) {
            started = false
            resumed = false
            activityRef.value = null
        }
    }

    override fun onActivityStarted(activity: Activity) {
        started = true
        resumed = true
        // The identity check avoids replacing the reference, and so re-emitting, when the same
        // activity starts again.
        if (currentActivity !== activity) {
            activityRef.value = WeakReference(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        started = true
        resumed = true
        if (currentActivity !== activity) {
            activityRef.value = WeakReference(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity === activity) {
            started = false
            // A pause that isn't finishing keeps resumed true, so foregroundActivity stays
            // non-null until onActivityStopped.
            resumed = !activity.isFinishing
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (currentActivity === activity) {
            started = false
            resumed = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
