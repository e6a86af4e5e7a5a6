/*
 * Wraps AppCompatDialog so that any number of cancel and dismiss listeners can be registered
 * instead of just one. It also sizes the window from fixed values or from the content view's
 * layout params whenever content is set.
 */
package chat.albemex.android.common.wigdet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import kotlin.LazyThreadSafetyMode.NONE

open class AppDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = defaultValue
) : AppCompatDialog(context, themeResId) {

    /**
     * Used only inside setContentView, so it must be set before content is set to take effect.
     */
    var fixedWidth: Int? = null
    var fixedHeight: Int? = null
    /**
     * The lazy(NONE) lists have no locking, and each is created on its first add or its first
     * event.
     */
    private val dismissListeners by lazy(NONE) { mutableListOf<DialogInterface.OnDismissListener>() }
    val cancelListeners by lazy(NONE) { mutableListOf<DialogInterface.OnCancelListener>() }
    private val onStartAction: (Dialog) -> Unit = {}

    init {
        // Registered on super once, so the overrides below, which only add to the lists, never
        // replace these fan-out listeners.
        super.setOnDismissListener { dismissListeners.forEach { it.onDismiss(this) } }
        super.setOnCancelListener { cancelListeners.forEach { it.onCancel(this) } }
    }

    private fun applyLayoutParams(params: ViewGroup.LayoutParams?) {
        window?.attributes?.apply {
            // Width priority runs fixedWidth, then the view's params, then WRAP_CONTENT. For
            // example, with fixedWidth null and params width MATCH_PARENT, the window gets
            // MATCH_PARENT.
            width = fixedWidth ?: params?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT
            height = fixedHeight ?: params?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onStart() {
        super.onStart()
        onStartAction.invoke(this)
    }

    override fun setContentView(view: View) {
        val layoutParams = view.layoutParams
        super.setContentView(view)
        applyLayoutParams(layoutParams)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        // Explicit params win over the view's own layout params.
        val layoutParams = params ?: view.layoutParams
        super.setContentView(view, params)
        applyLayoutParams(layoutParams)
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        // Adds the listener to the list rather than replacing earlier ones, and a null listener is
        // ignored.
        listener?.let(cancelListeners::add)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        listener?.let(dismissListeners::add)
    }

    companion object {
        private const val defaultValue = 0
    }
}
