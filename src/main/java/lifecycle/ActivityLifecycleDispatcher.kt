/*
 * Forwards Activity lifecycle callbacks to an ActivityLifecycleCompat stored in each activity's
 * tag bag, but only for activities that do not implement LifecycleOwner. onActivityCreated gets
 * the compat object through obtainLifecycleCompat and sends ON_CREATE. The later callbacks look it
 * up under the key ActivityLifecycleCompat. onActivityDestroyed sends ON_DESTROY, removes that tag
 * and drops the activity's entry from the shared bagOfTags.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galbelix.common.ext.ActivityLifecycleCompat
import com.galbelix.common.ext.bagOfTags
import com.galbelix.common.ext.getActivityBagOfTags
import com.galbelix.common.ext.obtainLifecycleCompat

internal class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities that are already LifecycleOwners get no compat object, and the same check
        // guards every callback below.
        if (activity !is LifecycleOwner) {
            activity.obtainLifecycleCompat().dispatchEvent(Lifecycle.Event.ON_CREATE)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity !is LifecycleOwner) {
            // This only looks the object up. If the activity has no tag bag or no compat object is
            // stored, the safe calls make the callback do nothing.
            activity.getActivityBagOfTags()
                ?.getTag("ActivityLifecycleCompat")
                ?.let { it as ActivityLifecycleCompat? }
                ?.dispatchEvent(Lifecycle.Event.ON_START)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is LifecycleOwner) {
            activity.getActivityBagOfTags()
                ?.getTag("ActivityLifecycleCompat")
                ?.let { it as ActivityLifecycleCompat? }
                ?.dispatchEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity !is LifecycleOwner) {
            activity.getActivityBagOfTags()
                ?.getTag("ActivityLifecycleCompat")
                ?.let { it as ActivityLifecycleCompat? }
                ?.dispatchEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity !is LifecycleOwner) {
            activity.getActivityBagOfTags()
                ?.getTag("ActivityLifecycleCompat")
                ?.let { it as ActivityLifecycleCompat? }
                ?.dispatchEvent(Lifecycle.Event.ON_STOP)
        }
    }

    /**
     * Lifecycle.Event has no event for saving instance state, so nothing is dispatched here.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity !is LifecycleOwner) {
            activity.getActivityBagOfTags()
                ?.getTag("ActivityLifecycleCompat")
                ?.let { it as ActivityLifecycleCompat? }
                ?.dispatchEvent(Lifecycle.Event.ON_DESTROY)
            // The tag is removed only after ON_DESTROY is dispatched, so the compat object
            // delivers the final event before it is dropped.
            activity.getActivityBagOfTags()?.removeTag("ActivityLifecycleCompat")
        }
        // This runs for every activity, LifecycleOwner or not, and removes the entry keyed by the
        // activity's identity hash from the global bagOfTags.
        bagOfTags.removeTag(System.identityHashCode(activity))
    }
}
