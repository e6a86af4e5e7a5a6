/*
 * Handles clicks on TaskIntroduceWebDialog's buttons. Mode 0 only closes the dialog; any other
 * mode closes it and then passes null to its callback, if one is set.
 */
package app.dialog.actions

import android.view.View
import chat.albemex.android.common.dialog.TaskIntroduceWebDialog

class TaskIntroduceClickListener(
    private val dialog: TaskIntroduceWebDialog,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> dialog.dismissWithAnim()
            else -> {
                dialog.dismissWithAnim()
                dialog.callback?.onResult(null)
            }
        }
    }
}
