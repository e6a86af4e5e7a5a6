package app.dispatch

import android.view.View
import java.lang.ref.WeakReference

/** Holds a view weakly together with its key in the view map. */
class WeakViewHolder(view: View, @JvmField val viewMapKey: String) {

    @JvmField
    val viewRef: WeakReference<View> = WeakReference(view)

    /**
     * Returns null once the view has been garbage collected.
     */
    fun getView(): View? {
        return viewRef.get()
    }
}
