/*
 * Handles taps inside the payment-method dialog. Action 0 only closes it. Every other action
 * records a channel on the dialog, reports it through the dialog's callback, and then closes it.
 */
package app.pay.list

import android.view.View

class DialogClickListener(private val dialog:PayMethodDialog,private val action:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        // Pay channels: 1 = Google Pay, 3 = WeChat Pay, 4 = Alipay
        when(action){
            0-> dialog.hideWithAnimation()
            1->{
                dialog.selectedMethod = 1
                dialog.callback?.onBack(dialog.selectedMethod)
                dialog.hideWithAnimation()
            }
            2->{
                // Action numbers are not channel numbers: action 2 selects channel 4.
                dialog.selectedMethod = 4
                dialog.callback?.onBack(dialog.selectedMethod)
                dialog.hideWithAnimation()
            }
            else->{
                // Any action other than 0, 1 or 2 lands here. PayMethodDialog wires action 3 to
                // the WeChat row.
                dialog.selectedMethod = 3
                dialog.callback?.onBack(dialog.selectedMethod)
                dialog.hideWithAnimation()
            }
        }
    }
}
