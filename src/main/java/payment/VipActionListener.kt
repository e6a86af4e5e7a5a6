package payment

import android.view.View
import chat.albemex.android.ui.pay.VipMemberActiveActivity
import com.albemex.sdk.model.VipInfo

/**
 * Click on a VIP option of the VIP screen (kind 3): option [index] of [goods] becomes the selected
 * one, its view alone is marked selected and the buy button shows its price.
 */
class VipActionListener(
    private val activity: VipMemberActiveActivity,
    private val goods: VipInfo.Good,
    private val index: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        check(kind == 3) { "unknown click kind $kind" }
        activity.selectedOption = goods.activateOptions[index]
        val content = activity.binding.vipGoodsContent
        for (i in 0 until content.childCount) {
            content.getChildAt(i).isSelected = content.getChildAt(i) === v
        }
        activity.updateActiveButton()
    }
}
