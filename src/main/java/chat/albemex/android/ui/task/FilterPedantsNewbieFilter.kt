/*
 * Builds a new list in input order that drops the activity pendant named newbie_task when
 * showNewbieTask is false, and keeps everything else.
 */
package chat.albemex.android.ui.task

import com.albemex.sdk.model.task.ActivityPendant
import com.albemex.sdk.model.task.PendantInfo

/**
 * 过滤新手入口
 */
class FilterPedantsNewbieFilter : suspend (List<PendantInfo>, Boolean) -> List<PendantInfo> {
    override suspend fun invoke(infos: List<PendantInfo>, showNewbieTask: Boolean): List<PendantInfo> {
        val list = ArrayList<PendantInfo>()
        for (info in infos) {
            if (info is ActivityPendant) {
                // Only ActivityPendant entries are checked by name; any other PendantInfo is
                // always kept, and an empty input gives an empty result.
                if ("newbie_task" == info.name && !showNewbieTask) {
                    continue
                }
            }
            list.add(info)
        }
        return list
    }
}
