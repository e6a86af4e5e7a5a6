/*
 * Assembles pendants in a fixed order: first the online task pendant if the task is valid, then
 * the current blind box pendant when both flags allow it, then the activity pendants. The
 * broadcaster mic task pendant is kept only when the signed-in user's info enables it.
 */
package chat.albemex.android.ui.task

import chat.albemex.android.BaseActivity
import chat.albemex.android.R
import chat.albemex.android.im.model.chat.BlindBoxInfo
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.OnlineTask
import com.albemex.sdk.model.task.ActivityPendant
import com.albemex.sdk.model.task.PendantInfo
import app.pendant.PendantBean

/**
 * Builds the pendant list from the online task, the blind box info and the activity pendants.
 */
class TaskHelperPendantFlow(
    private val showBlindbox: Boolean,
    private val activity: BaseActivity
) {

    suspend operator fun invoke(
        task: OnlineTask,
        blindbox: BlindBoxInfo,
        pendants: List<ActivityPendant>
    ): List<PendantInfo> =
        buildList {
            if (!task.isInvalid) {
                add(PendantBean(R.drawable.ic_online_pendant) {
                    // Tapping opens a dialog of the task rules numbered from 1. For example, rules
                    // [a, b] become ("1", a), ("2", b).
                    showListDialog(
                        activity,
                        list = ArrayList(task.rules.mapIndexed { index, s -> (index + 1).toString() to s }),
                    )
                })
            }
            if (showBlindbox && blindbox.showBlindboxTask) {
                // This adds whatever the blind box flow holds at call time. The blindbox argument
                // only decides whether it is added.
                add(TaskHelper.blindBoxFlow.value)
            }
            val showMicTimeTask =
                UserManager.getUserInfo()?.show_mic_duration_task == true
            val refinePendants =
                pendants.filter { it.name != "new_broadcaster_mic_task" || showMicTimeTask }
            refinePendants.forEach { add(it) }
        }
}
