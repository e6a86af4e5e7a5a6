package dialogs

import android.content.Context
import android.view.Gravity
import app.common.CommonUtils
import app.dialog.actions.OutsideTouchDialog
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R

/**
 * The room page's prompts, built on the app's tips dialog: a tap on either button closes the
 * dialog, and the confirm button also runs the given action.
 */
object DialogHelper {

    /** A title with cancel and confirm buttons. */
    @JvmStatic
    fun createTipsDialog(context: Context, title: String?, onConfirm: () -> Unit): OutsideTouchDialog =
        createConfirmDialog(
            context, title, null,
            AlbeMexAPP.instance.getString(R.string.btn_cancel),
            AlbeMexAPP.instance.getString(R.string.btn_confirm),
            Gravity.CENTER, onConfirm
        )

    /** A title, a content text laid out with gravity, and the two buttons with the given texts. */
    @JvmStatic
    fun createConfirmDialog(
        context: Context, title: String?, content: CharSequence?, cancelText: String?,
        confirmText: String?, gravity: Int, onConfirm: () -> Unit
    ): OutsideTouchDialog =
        CommonUtils.createTipsDialog(context, title, content, cancelText, confirmText, gravity) { view, dialog ->
            dialog.dismiss()
            if (view.id == R.id.confirm_btn) onConfirm()
        }

    @JvmStatic
    fun toast(message: String?) {
        CommonUtils.showToast(message)
    }
}
