/*
 * On cancel, kind 0 forwards the event to each of the AppDialog's cancelListeners in order. Any
 * other kind cancels the stored dialog, so cancelling one dialog can cancel another.
 */
package app.widget

import android.app.Dialog
import android.content.DialogInterface
import chat.albemex.android.common.wigdet.AppDialog

class DialogCancelListener(
    val dialog: Dialog,
    val kind: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        when (kind) {
            0 -> {
                val appDialog = dialog as AppDialog
                for (listener in appDialog.cancelListeners) {
                    listener.onCancel(di)
                }
            }
            else -> dialog.cancel()
        }
    }
}
