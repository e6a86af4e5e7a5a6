package listener

import android.view.View
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.AnchorHomeCpTaskCardView
import com.albemex.sdk.UserManager
import com.albemex.sdk.constant.AlbeMexConstant
import navigation.ChatNavigator

/**
 * Click on a view of target, by kind.
 * 9: the intro icon of the home CP task card; opens the anchor task guide page.
 */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            9 -> {
                val card = target as AnchorHomeCpTaskCardView
                val url = "${AlbeMexConstant.ANCHOR_TASK_HOME}?access_token=${UserManager.getAccessToken()}"
                ChatNavigator.openWebPage(card.context, url, card.context.getString(R.string.anchor_task_guild))
            }
            else -> throw IllegalStateException("Unknown click kind $kind")
        }
    }
}
