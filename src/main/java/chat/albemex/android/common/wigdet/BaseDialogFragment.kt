/*
 * Base dialog fragment whose subclasses configure a DialogBuilder in buildDialog and can give a
 * layout through layoutId(). It keeps its own lists of cancel and dismiss listeners and notifies
 * them after the framework callbacks. The show methods return without showing when state is
 * already saved or the fragment is already added.
 */
package chat.albemex.android.common.wigdet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.widget.DialogBuilder
import kotlin.LazyThreadSafetyMode.NONE

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    private val dismissListeners by lazy(NONE) { mutableListOf<DialogInterface.OnDismissListener>() }
    private val cancelListeners by lazy(NONE) { mutableListOf<DialogInterface.OnCancelListener>() }
    private val contentLayoutId = 0

    open fun buildDialog(builder: DialogBuilder) {

    }

    open fun layoutId(): Int {
        return 0
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListeners.forEach { it.onCancel(dialog) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // buildDialog runs before build(), so subclass settings reach the built Dialog.
        val builder = DialogBuilder(requireContext()).apply { buildDialog(this) }

        // Copies a non-cancelable builder setting onto the fragment, so the fragment does not
        // allow cancelling either.
        if (!builder.cancelable) {
            isCancelable = false
        }

        return builder.build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Falls back to layoutId() when contentLayoutId is 0. A result of 0 returns no view, so
        // the dialog shows only what the builder built.
        val layoutId = if (contentLayoutId != 0) contentLayoutId else layoutId()

        return if (layoutId != 0) {
            // A throwaway FrameLayout supplies parent layout params when there is no container.
            // The view is not attached, because attachToRoot is false.
            inflater.inflate(layoutId, container ?: FrameLayout(requireContext()), false)
        } else {
            null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListeners.forEach { it.onDismiss(dialog) }
    }

    open fun addOnCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListeners.add(listener)
    }

    open fun addOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListeners.add(listener)
    }


    open fun removeOnCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListeners.remove(listener)
    }

    open fun removeOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListeners.remove(listener)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after state is saved would commit a fragment transaction too late, so the call
        // is dropped without notice.
        if (manager.isStateSaved) {
            return
        }

        if (isAdded) {
            Log.w("BaseDialogFragment", "${this::class.simpleName} is Added")
            return
        }

        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) {
            return
        }

        if (isAdded) {
            Log.w("BaseDialogFragment", "${this::class.simpleName} is Added")
            return
        }

        super.showNow(manager, tag)
    }

    /**
     * A failing show is turned into -1 rather than a back stack id.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (ex: Exception) {
            -1
        }
    }


    // DialogFragment.dismissNow() comes with fragment 1.5, which this build's aapt can't take.
    fun dismissNow() {
        dismissAllowingStateLoss()
        // Runs the pending removal right away, so the fragment is gone when this returns.
        parentFragmentManager.executePendingTransactions()
    }
}
