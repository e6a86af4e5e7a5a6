/*
 * Observer that ViewBindingProperty registers. When the owner reaches onDestroy, it posts a
 * DispatchRunnable built from this observer and 27 to the main looper. That work therefore runs
 * after the current destroy callback returns, not inside it.
 */
package lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.dispatch.DispatchRunnable

internal class ViewBindingLifecycleObserver<VB : ViewBinding>(val property: ViewBindingProperty<VB>) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        mainHandler.post(DispatchRunnable(this, 27))
    }

    companion object {
        @JvmStatic
        private val mainHandler: Handler = Handler(Looper.getMainLooper());
    }
}
