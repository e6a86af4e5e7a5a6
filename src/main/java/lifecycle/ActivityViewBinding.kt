package lifecycle

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The activity's view binding, inflated with its layout inflater on first read and kept while
 * the activity lives.
 */
fun <VB : ViewBinding> Activity.viewBindingActivity(inflate: (LayoutInflater) -> VB): ReadOnlyProperty<Activity, VB> =
    ActivityViewBindingProperty { activity -> inflate(activity.layoutInflater) }

private class ActivityViewBindingProperty<VB : ViewBinding>(viewBinder: (Activity) -> VB) :
    ViewBindingProperty<VB>(viewBinder)
