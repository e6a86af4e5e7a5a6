/*
 * Filters pendants by user settings. Invalid user data gives an empty list. Otherwise the input
 * order is kept, and only two named activity pendants may be dropped.
 */
package chat.albemex.android.ui.task

import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.task.ActivityPendant
import com.albemex.sdk.model.task.PendantInfo

/**
 * 根据用户信息过滤Pendant
 */
class PendantFilterByUser : suspend (List<PendantInfo>, UserData) -> List<PendantInfo> {
    override suspend fun invoke(infos: List<PendantInfo>, userData: UserData): List<PendantInfo> {
        if (userData.isInvalid()) return emptyList()
        val list = ArrayList<PendantInfo>()
        for (info in infos) {
            var add = true
            if (info is ActivityPendant) {
                // newer_task follows showTaskPendant, and cp_rank is dropped when hideCpBillboard
                // is true. Every other pendant, including non-activity ones, is kept.
                if ("newer_task" == info.name) {
                    add = userData.showTaskPendant
                } else if ("cp_rank" == info.name && userData.hideCpBillboard) {
                    add = false
                }
            }
            if (add) {
                list.add(info)
            }
        }
        return list
    }
}
