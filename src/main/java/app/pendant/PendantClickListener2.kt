/*
 * Handles a click on an activity pendant. For the mic-duration task, while an online task exists,
 * it shows a numbered rules dialog; otherwise it opens the pendant's jump link when that link is
 * non-empty. In every case it then reports click_act_entry with the id, name, banner position and
 * display value.
 */
package app.pendant

import android.view.View
import navigation.ChatNavigator
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.ui.task.showListDialog
import chat.albemex.android.ui.task.TaskHelper
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.task.ActivityPendant
import com.albemex.sdk.model.task.PendantInfo

class PendantClickListener2(
    val isMicDuration: Boolean,
    val pendant: PendantInfo,
    private val reportExposure: Boolean,
    val sortOrder: Int,
    val adapter: PendantBannerAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (isMicDuration && TaskHelper.currentOnlineTask != null) {
            val user = UserManager.getUserInfo()
            // Rules come from the user profile when present, else from the bundled string array.
            val rules = user?.micDurationTaskRule
                ?: AlbeMexAPP.instance.resources.getStringArray(R.array.array_mic_duration_rules)
                    .toList()
            // Rules are numbered from 1, e.g. the first rule becomes the pair ("1", rule).
            showListDialog(
                v.context,
                AlbeMexAPP.instance.getString(R.string.dialog_mic_duration_title),
                ArrayList(rules.mapIndexed { index, s -> (index + 1).toString() to s }),
            )
        } else if ((pendant as ActivityPendant).jumpLink.isNotEmpty()) {
            // The adapter sets reportExposure only for the newbie charge guide pendant, so only
            // its clicks add this event before navigating.
            if (reportExposure) {
                AnalyticsHelper.reportEvent("click_coin_recharge_widget_exposure")
            }
            ChatNavigator.openLink(v.context, pendant.jumpLink, false)
        }

        val params = HashMap<String, Any?>(5)
        // pendant must be an ActivityPendant here; the adapter attaches this listener only to
        // those.
        params["act_id"] = ((pendant as ActivityPendant).id)
        params["act_name"] = pendant.name
        params["sort_order"] = sortOrder
        params["display_position"] = adapter.display
        params["display_type"] = "挂件"
        AnalyticsHelper.reportEvent("click_act_entry", params)
    }
}
