package common

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Activity state the floating windows go by: the last resumed activity (held weakly) and how many
 * activities are started, so 0 means the app is in the background.
 */
object ActivityState {
    var currentActivity: WeakReference<Activity>? = null
    var activityCount = 0
}
