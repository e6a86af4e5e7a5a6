/*
 * Wraps an adapter view's item clicks: the constructor captures the listener already set on the
 * adapter view, and onItemClick forwards each click to it before logging through
 * TaskHelper.logEvent. Both views are held only weakly, so logging is skipped once either has been
 * collected.
 */
package app.dispatch

import android.view.View
import android.widget.AdapterView

import mapping.EventBinding

import java.lang.ref.WeakReference

/**
 * Calls the adapter view's previous item listener, then logs the click for [tracker]
 * while both views are still alive.
 */
class WeakItemClickListener(
    @JvmField val tracker: EventBinding, rootView: View, hostView: AdapterView<*>
) :
    AdapterView.OnItemClickListener {

    @JvmField val parentRef: WeakReference<AdapterView<*>> = WeakReference<AdapterView<*>>(hostView)
    @JvmField val viewRef: WeakReference<View> = WeakReference(rootView)
    @JvmField val originalListener: AdapterView.OnItemClickListener?
    @JvmField val enabled = true
    init {
        // Read once at construction, so a listener set on the adapter view later is never
        // forwarded to.
        this.originalListener = hostView.onItemClickListener
    }

    override fun onItemClick(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
        originalListener?.onItemClick(parent, v, position, id)
        val view = viewRef.get()
        val adapterView = parentRef.get()
        if (view != null && adapterView != null) {
            TaskHelper.logEvent(tracker, view, adapterView)
        }
    }
}
