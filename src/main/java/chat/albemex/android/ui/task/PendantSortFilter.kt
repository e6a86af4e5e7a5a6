/*
 * In drawer mode, returns the pendants sorted with PendantComparator(2). Otherwise it cancels the
 * blind-box tick and returns an empty list.
 */
package chat.albemex.android.ui.task

import com.albemex.sdk.model.task.PendantInfo
import comparator.PendantComparator

/**
 * Pendant排序
 */
class PendantSortFilter : suspend (List<PendantInfo>, Boolean) -> List<PendantInfo> {
    override suspend fun invoke(infos: List<PendantInfo>, isDrawer: Boolean): List<PendantInfo> {
        if (isDrawer) {
            return infos.sortedWith(PendantComparator(2))
        } else {
            TaskHelper.cancelBlindBoxTick()
        }
        return emptyList()
    }
}
