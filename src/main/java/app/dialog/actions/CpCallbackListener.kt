/*
 * Handles the server reply to a CP invite or accept request. It closes the loading dialog and
 * shows the reply's message as a toast whatever the outcome. On success it also closes the CP
 * dialog, and on status -11 it opens the coin recharge dialog. Both mode branches run the same
 * steps.
 */
package app.dialog.actions

import chat.albemex.android.common.dialog.MakeCpDialog
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.model.AlbeMexResponse
import com.google.gson.JsonObject
import toast.ToastUtils2
import app.bitmap.RoomActions
import me.hgj.jetpackmvvm.ui.LoadingDialog

class CpCallbackListener(
    private val loadingDialog: LoadingDialog,
    private val dialog: MakeCpDialog,
    private val mode: Int,
) : AlbeMexCallback<JsonObject> {

    override fun onResponse(response: AlbeMexResponse<JsonObject>) {
        when (mode) {
            MODE_INVITE -> {
                loadingDialog.dismiss()
                if (response.isSuccess) {
                    dialog.dismissWithAnim()
                } else if (response.status == -11) {
                    RoomActions.showCoinRechargeDialog("")
                }
                ToastUtils2.show(response.msg)
            }
            else -> {
                loadingDialog.dismiss()
                if (response.isSuccess) {
                    dialog.dismissWithAnim()
                } else if (response.status == -11) {
                    RoomActions.showCoinRechargeDialog("")
                }
                ToastUtils2.show(response.msg)
            }
        }
    }

    companion object {
        /**
         * MakeCpClickListener passes MODE_INVITE with inviteCp and MODE_ACCEPT with
         * acceptCpInvite; any value other than MODE_INVITE takes the else branch in onResponse.
         */
        const val MODE_INVITE = 0
        const val MODE_ACCEPT = 1
    }
}
