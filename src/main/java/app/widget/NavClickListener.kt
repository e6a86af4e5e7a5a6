/*
 * Handles taps on a CpCardView. Kind 0 opens the current user's own profile. Any other kind
 * returns to the main page's message list and reports a click_my_page event.
 */
package app.widget

import android.view.View
import chat.albemex.android.MainActivity
import chat.albemex.android.common.wigdet.CpCardView
import chat.albemex.android.ui.room.AudioRoomActivity
import com.blankj.utilcode.util.ActivityUtils
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import navigation.ChatNavigator

class NavClickListener(
    val view: CpCardView,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> ChatNavigator.toUserProfile(this.view.context, UserManager.getUid().toString())
            else -> {
                val activityList = ActivityUtils.getActivityList()
                // Do nothing while an audio room is open
                if (activityList.any { it.javaClass == AudioRoomActivity::class.java }) {
                    return
                }
                // Every activity except MainActivity is finished before navigating, so the main
                // page is left alone on the stack. The audio-room check above comes first so that
                // room is never closed here.
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                ChatNavigator.toMainPage(this.view.context, null, "message_list", null)
                AnalyticsHelper.reportEvent("click_my_page", "button_name", "\u53bb\u7ec4cp")
            }
        }
    }

}
