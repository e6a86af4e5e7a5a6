/*
 * Filters pendants down to those allowed on a page and reports an exposure event once per activity
 * pendant per page code. Activity pendants are checked against their own visible positions.
 * Pendant beans depend on the duration_prize config entry, blind box entries always pass, and
 * other types are dropped. The shared reportedMap remembers, per pendant name, which page codes
 * were already reported, so later calls send no duplicates.
 */
package chat.albemex.android.ui.task

import android.util.SparseBooleanArray
import chat.albemex.android.im.model.chat.BlindBoxInfo
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.task.ActivityPendant
import com.albemex.sdk.model.task.IPendantPage
import com.albemex.sdk.model.task.PendantInfo
import kotlinx.coroutines.flow.StateFlow
import app.pendant.PendantBean
import pendant.PendantVisibility

class TaskHelperPendantFlowHis(
    private val reportedMap: MutableMap<String, SparseBooleanArray>,
    private val pendantPageState: StateFlow<IPendantPage>
) {

    suspend operator fun invoke(
        origin: List<PendantInfo>,
        pendantPage: IPendantPage
    ): List<PendantInfo> {
        //筛选
        val pendants =
            origin.filter {
                if (it is ActivityPendant) {
                    PendantVisibility.isPendantAllowed(it.visiblePoi, pendantPage)
                } else if (it is PendantBean) {
                    // A PendantBean passes if any config entry named duration_prize is allowed on
                    // this page. The bean's own fields are not checked.
                    TaskHelper.pendantConfigFlow.value.pendants.indexOfFirst { item ->
                        item.name == "duration_prize" &&
                            PendantVisibility.isPendantAllowed(item.visiblePoi, pendantPage)
                    } > -1
                } else if (it is BlindBoxInfo) {
                    true
                } else {
                    false
                }
            }

        // Report show event.

        pendants.forEachIndexed { index, pendantInfo ->
            if (pendantInfo !is ActivityPendant) {
                return@forEachIndexed
            }
            val shown =
                reportedMap.getOrPut(pendantInfo.name) { SparseBooleanArray() }
            // The code comes from the state flow's current value, not the pendantPage argument.
            // Unmatched pages map to -1, which is tracked like any other code.
            val currentPageCode = when (pendantPageState.value) {
                Tab.Message -> 5
                Tab.Home -> 6
                Tab.Mine -> 9
                Tab.Moment -> 8
                PendantPage.AudioRoom -> 2
                PendantPage.TribeHall -> 3
                PendantPage.PrivateChat -> 4
                PendantPage.PrivateRoom -> 10
                else -> -1
            }
            if (!shown.get(currentPageCode)) {
                shown.put(currentPageCode, true)
                // sort_order is the index in the filtered list. That list includes non-activity
                // pendants, so an activity pendant after one blind box entry reports 1.
                AnalyticsHelper.reportEvent("ev_act_entry", mapOf(
                    "act_id" to pendantInfo.id,
                    "act_name" to pendantInfo.name,
                    "sort_order" to index,
                    "display_position" to pendantPageState.value.getPageTitle(),
                    "display_type" to "挂件"
                ))
                if (pendantInfo.name == "newbie_charge_guide_202403") {
                    AnalyticsHelper.reportEvent("ev_coin_recharge_widget_exposure")
                }
            }
        }

        return pendants
    }
}
