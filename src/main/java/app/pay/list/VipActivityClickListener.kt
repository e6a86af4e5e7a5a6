/*
 * Routes taps in the VIP activity by action. 0 finishes the activity, and 1 opens PayMethodDialog
 * when there is more than one good. Any other action starts payment with the selected good and
 * channel through a shared AppPayHelper.
 */
package app.pay.list

import android.view.View
import chat.albemex.android.ui.pay.VipMemberActiveActivity
import callbacks.DispatchingCallback
import payment.AppPayHelper

class VipActivityClickListener(private val activity:VipMemberActiveActivity,private val action:Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{
                activity.finish()
            }
            1->{
                // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1, and a
                // null goods list counts as zero.
                if(activity.vipInfo!=null&&activity.vipInfo!!.goods?.size?:0>1){
                    PayMethodDialog(activity,activity.vipInfo?.goods,DispatchingCallback(activity,24),activity.selectedChannel).show()
                }
            }
            else->{
                // Channel 0 means none is chosen yet. Payment waits until both a channel and a
                // good are set.
                if(activity.selectedChannel==0||activity.selectedOption==null)return
                if(AppPayHelper.instance==null){
                    // Created on first use and then reused by later taps.
                    AppPayHelper.instance = AppPayHelper()
                }
                AppPayHelper.instance!!.pay(activity.selectedOption!!,activity.selectedChannel,activity,2)
            }
        }


    }
}
