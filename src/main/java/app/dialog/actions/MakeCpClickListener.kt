/*
 * Handles clicks on the CP dialog's buttons. Mode 0 only closes the dialog. Any other mode shows a
 * loading dialog and sends a request: a new CP invite when the dialog carries no gift, or an
 * acceptance of the gift's invite code otherwise. A CpCallbackListener handles the reply.
 */
package app.dialog.actions

import android.view.View
import chat.albemex.android.common.dialog.MakeCpDialog
import com.albemex.sdk.AlbeMexManager
import me.hgj.jetpackmvvm.ui.LoadingDialog

class MakeCpClickListener(
    private val dialog: MakeCpDialog,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> dialog.dismissWithAnim()
            else -> {
                // With no context the click returns before a loading dialog is shown, so no
                // request is sent.
                val context = dialog.context ?: return
                val loadingDialog = LoadingDialog(context)
                loadingDialog.show()
                val type = dialog.giftType
                val gift = dialog.gift
                if (gift == null) {
                    AlbeMexManager.inviteCp(dialog.cpId, type,
                        CpCallbackListener(loadingDialog, dialog, CpCallbackListener.MODE_INVITE))
                } else {
                    AlbeMexManager.acceptCpInvite(gift.invite_code, type,
                        CpCallbackListener(loadingDialog, dialog, CpCallbackListener.MODE_ACCEPT))
                }
            }
        }
    }
}
