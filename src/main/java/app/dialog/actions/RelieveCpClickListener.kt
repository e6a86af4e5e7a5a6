/*
 * Handles clicks on RelieveCpDialog's buttons. Modes 0 and 1 only close the dialog. Any other mode
 * closes it and then calls its callback, if set, with null.
 */
package app.dialog.actions

import android.view.View
import chat.albemex.android.common.dialog.RelieveCpDialog

class RelieveCpClickListener(
    private val dialog: RelieveCpDialog,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> dialog.dismissWithAnim()
            1 -> dialog.dismissWithAnim()
            else -> {
                dialog.dismissWithAnim()
                dialog.callback?.onResult(null)
            }
        }
    }
}
