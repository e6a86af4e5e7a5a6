/*
 * Reacts to taps on the home page's own-user elements by opening a web page or a profile screen.
 * Each tap then logs a click_home_page analytics event.
 */
package app.home.adapter

import android.view.View
import app.config.ApiUrls
import chat.albemex.android.ui.home.HomeUserFragment
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import navigation.ChatNavigator

/** Mode 0 opens the user's level page; any other mode opens the user's own profile. */
class HomeUserClickListener(
    val fragment: HomeUserFragment,
    val mode: Int
) : View.OnClickListener {


    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                ChatNavigator.openWebPage(fragment.context, ApiUrls.MINE_LEVEL_URL, false)
                // The button_name value is a Chinese label for the user's own level.
                AnalyticsHelper.reportEvent("click_home_page", "button_name", "用户自己的等级")
            }


            else -> {
                // The navigator takes the uid as a string.
                ChatNavigator.openUserProfile(fragment.context, UserManager.getUid().toString())
                // The Chinese label names the user's own avatar.
                AnalyticsHelper.reportEvent("click_home_page", "button_name", "用户自己的头像")
            }
        }
    }
}
