package app.dispatch

import android.view.View

import app.fensatix.FensaTix

import mapping.EventBinding
import mapping.ViewListeners

import java.lang.ref.WeakReference

/**
 * Calls the listener the host view had before, then logs the click for [tracker]
 * while both views are still alive.
 */
class WeakClickListener(
    @JvmField val tracker: EventBinding, rootView: View, hostView: View
) : View.OnClickListener {
    /**
     * Weak references let both views be collected while this listener exists. After that, clicks
     * are still forwarded but no longer logged.
     */
    @JvmField val targetRef: WeakReference<View> = WeakReference(hostView)
    @JvmField val parentRef: WeakReference<View> = WeakReference(rootView)
    @JvmField val originalListener: View.OnClickListener?
    @JvmField val enabled = true
    init {
        // This is captured once here, so a listener set on the host later is never called.
        this.originalListener =
            (ViewListeners.existingOnClickListener(hostView))
    }

    override fun onClick(view: View) {
        // Once FensaTix tracks this listener, both forwarding and logging stop. A throw from
        // the original listener is reported, not rethrown.
        if (FensaTix.isTracked(this)) {
            return
        }
        try {
            if (FensaTix.isTracked(this)) {
                return
            }
            try {
                val listener = originalListener
                if (listener != null) {
                    listener.onClick(view)
                }
                val parent = parentRef.get()
                val target = targetRef.get()
                if (parent != null && target != null) {
                    TaskHelper.logEvent(tracker, parent, target)
                }
                return
            } catch (th: Throwable) {
                FensaTix.reportCrash(th, this)
                return
            }
        } catch (th: Throwable) {
            FensaTix.reportCrash(th, this)
            return
        }
    }
}
