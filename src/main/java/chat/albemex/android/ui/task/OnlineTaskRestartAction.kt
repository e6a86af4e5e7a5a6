/*
 * On true, reuses the cached online task unless it is invalid. Otherwise it fetches a new task and
 * caches it. It then restarts duration tracking with the shared reference and the user store.
 */
package chat.albemex.android.ui.task

import chat.albemex.android.common.util.getUserKV
import com.albemex.sdk.model.OnlineTask
import kotlin.jvm.internal.Ref

/**
 * 在线任务重启
 */
class OnlineTaskRestartAction(private val reference: Ref.ObjectRef<OnlineTask?>) : suspend (Boolean) -> Unit {
    override suspend fun invoke(hasTask: Boolean) {
        if (!hasTask) return
        var task = TaskHelper.onlineTaskFlow.value.takeUnless { it.isInvalid() }//获取在线时长任务的数据
        if (task == null) {
            // If the fetch returns null, the action ends here without restarting or caching
            // anything.
            task = TaskHelper.fetchOnlineTask() ?: return
            TaskHelper.onlineTaskFlow.value = task
        }
        TaskHelper.restartOnlineDuration(reference, getUserKV(), task)
    }

}
