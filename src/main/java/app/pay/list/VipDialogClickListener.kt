/*
 * Does the same routing for VipMemberDialog with other action numbers. 0 opens the channel picker
 * with callback code 25, 1 starts payment, and any other action dismisses the dialog.
 */
package app.pay.list

import android.app.Activity
import android.view.View
import callbacks.DispatchingCallback
import chat.albemex.android.ui.pay.VipMemberDialog
import payment.AppPayHelper

class VipDialogClickListener(private val dialog:VipMemberDialog,private val action:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            // The picker opens only when the dialog has a context, which requireContext needs, and
            // more than one good to choose from.
            0 ->
                if(dialog.vipInfo!=null&&dialog.vipInfo!!.goods?.size?:0>1&&dialog.context!=null){
                    PayMethodDialog(dialog.requireContext(),dialog.vipInfo?.goods,DispatchingCallback(dialog,25),dialog.channel).show()
                }
            1-> {
                // A channel of 0 or a missing good stops payment here.
                if (dialog.channel == 0 || dialog.selectedOption == null) return
                if (AppPayHelper.instance == null) {
                    AppPayHelper.instance = AppPayHelper()
                }
                AppPayHelper.instance!!
                    .pay(dialog.selectedOption!!, dialog.channel, dialog.context as Activity, 2)
            }
            else -> { dialog.dismiss()}
        }

    }
}
