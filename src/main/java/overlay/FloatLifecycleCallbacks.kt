/*
 * Records the resumed activity and a started-activity count in ActivityState, and uses them to
 * show or hide every floating window known to FloatingWindowManager. On resume, each window's
 * visibility follows its show pattern. CURRENT_ACTIVITY windows are left alone, BACKGROUND windows
 * are hidden, and the rest obey their activity filter. On stop, the count drops, and windows bound
 * to a finishing activity's window token are dismissed. Once no activity remains started, the
 * other windows switch to their background visibility. The count stays correct only while start
 * and stop callbacks arrive in pairs.
 */
package overlay

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.enums.ShowPattern
import common.ActivityState
import java.lang.ref.WeakReference

class FloatLifecycleCallbacks: Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        ActivityState.currentActivity?.clear()
        ActivityState.currentActivity = WeakReference(activity)
        FloatingWindowManager.floatMap.forEach { (tag, helper) ->
            helper.config.let {
                when (it.showPattern) {
                    ShowPattern.CURRENT_ACTIVITY -> {

                    }
                    ShowPattern.BACKGROUND -> {
                        // The third argument passes the window's needShow, or true when the tag is
                        // no longer in the map.
                        FloatingWindowManager.setVisible(tag, false, (FloatingWindowManager.floatMap[tag])?.config?.needShow ?: true)
                    }
                    else -> {
                        // Windows whose needShow is false keep their current visibility on resume.
                        if (it.needShow) {
                            // Hidden on activities listed in the filter set
                            val isAdd = activity.componentName.className.let { name -> !it.filterSet.contains(name) }
                            FloatingWindowManager.setVisible(tag, isAdd,  (FloatingWindowManager.floatMap[tag])?.config?.needShow ?: true)
                        }

                    }
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        ActivityState.activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityState.activityCount--
        if (activity.isFinishing || ActivityState.activityCount <= 0) {
            FloatingWindowManager.floatMap.forEach { (tag, helper) ->
                if (activity.isFinishing) {
                    // Dismiss windows attached to the finishing activity's window token
                    val wmToken = helper.params.token
                    val decorToken = activity.window?.decorView?.windowToken

                    wmToken?.let {
                        // Requiring a non-null wmToken keeps tokenless windows from being
                        // dismissed when the decor view's token is also null.
                        if (wmToken == decorToken) {
                            FloatingWindowManager.dismiss(tag, true)
                        }
                    }

                }
                // While other activities are still started, only the token-based dismissal
                // applies, and return@forEach moves on to the next window.
                if (ActivityState.activityCount > 0) {
                    return@forEach
                }
                helper.config.let {
                    when (it.showPattern) {
                        ShowPattern.CURRENT_ACTIVITY -> {

                        }
                        else -> {
                            // In the background, FOREGROUND windows are hidden and other patterns
                            // show only if needShow is set; for example, a BACKGROUND window with
                            // needShow true becomes visible.
                            val isAdd = it.showPattern != ShowPattern.FOREGROUND && it.needShow
                            FloatingWindowManager.setVisible(tag, isAdd, (FloatingWindowManager.floatMap[tag])?.config?.needShow ?: true)
                        }
                    }
                }
            }
        }
    }

}
