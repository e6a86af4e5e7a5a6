/*
 * Shows the top action-bar background once the view has scrolled at least the title bar's height,
 * and hides it again when scrolled back above that.
 */
package app.pay.list

import android.view.View
import chat.albemex.android.ui.pay.VipMemberActiveActivity

class VipScrollListener(private val activity:VipMemberActiveActivity) :
    View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if(v.scrollY>=activity.binding.commonActionBarTitle.height){
            activity.binding.topActionBarBg.visibility = View.VISIBLE
        }else{
            activity.binding.topActionBarBg.visibility = View.GONE
        }
    }
}
