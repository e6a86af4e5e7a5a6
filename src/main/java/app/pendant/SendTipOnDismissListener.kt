/*
 * Shows a reminder toast when a dialog is dismissed without a send, but only if the caller asked
 * for the tip.
 */
package app.pendant

import android.content.DialogInterface
import toast.ToastUtils2
import chat.albemex.android.R
import kotlin.jvm.internal.Ref

class SendTipOnDismissListener(
    private val isSend: Ref.BooleanRef,
    private val tipOnDismiss: Boolean
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // isSend is a shared mutable flag, so this reads its value at dismissal time rather than
        // at construction.
        if (!isSend.element && tipOnDismiss) {
            ToastUtils2.showToast(R.string.tip_send_blind_box)
        }
    }
}
