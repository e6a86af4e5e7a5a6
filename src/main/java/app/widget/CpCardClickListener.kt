/*
 * Handles taps on a CpCardView by opening a profile or web page, with the branch picked by kind.
 * The tapped view argument is ignored, and navigation uses the stored card view's context. Kinds 0
 * and 1 also report a click_home_page event.
 */
package app.widget

import android.view.View
import app.bitmap.HostContext
import chat.albemex.android.common.wigdet.CpCardView
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.constant.AlbeMexConstant
import com.albemex.sdk.model.UserData
import navigation.ChatNavigator

class CpCardClickListener(
    val view: CpCardView,
    val data: UserData?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Shorthand that selects kind 1.
     */
    constructor(data: UserData?, view: CpCardView) : this(view, data, 1)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kinds 0 and 2 need non-null data; here the !! throws a NullPointerException if
                // data is null.
                val publicCp = data!!.public_cp
                if (publicCp != null) {
                    ChatNavigator.toUserProfile(this.view.context, publicCp.userid.toString())
                }
                AnalyticsHelper.reportEvent("click_home_page", "button_name",
                        "\u4e3b\u64ad\u4efb\u52a1\u5934\u50cf")
            }
            1 -> {
                if (data?.public_cp != null) {
                    val publicCp = data.public_cp
                    ChatNavigator.toUserProfile(this.view.context, publicCp?.userid.toString())
                } else {
                    // With no public_cp, and also when data is null, kind 1 opens the official CP
                    // web page instead of a profile.
                    ChatNavigator.toWebPage(this.view.context, AlbeMexConstant.CP_OFFICAL, false)
                }
                AnalyticsHelper.reportEvent("click_home_page", "button_name", "\u53bb\u7ec4cp")
            }
            2 -> {
                val context = this.view.context
                val publicCp = data!!.public_cp
                // Uses public_cp's user id when present and falls back to cp's.
                val uid = if (publicCp == null) {
                    data.cp?.userid.toString()
                } else {
                    publicCp.userid.toString()
                }
                ChatNavigator.toUserProfile(context, uid)
            }
            else -> {
                val context = this.view.context
                // For any kind other than 0, 1 or 2, the profile opens only when the card's
                // context is not a HostContext.
                if (context !is HostContext) {
                    ChatNavigator.toUserProfile(this.view.context, data?.id)
                }
            }
        }
    }

}
