/*
 * Keeps the scheduler's current stack in step with the foreground activity that ActivityTracker
 * emits. A live activity becomes an ActiveStack keyed by its identity hash and held weakly. When
 * there is no activity, the shared empty stack is used and the process lifecycle pauses or resumes
 * scheduling. Each owner's observer finishes the running task on the up or down event only while
 * its stack is still current.
 */
package chat.albemex.android.ui.task

import android.app.Activity
import activestack.ActiveStack
import activestack.ActiveStackHolder
import activestack.TaskState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.galbelix.common.ext.doOnOwnerLifecycleEvent
import com.galbelix.common.ext.mBagOfTags
import com.galbelix.common.ext.asLifecycleOwner
import kotlinx.coroutines.flow.collectLatest
import app.ui.ActivityTracker
import java.lang.ref.WeakReference

internal class ActiveActivityTaskScheduler1(private val scheduler: ActiveTaskScheduler) {

    suspend operator fun invoke() {
        // collectLatest cancels handling of an older emission when a newer one arrives.
        ActivityTracker.activityFlow.collectLatest { deRef ->
            val activity = deRef?.get()
            scheduler.logDebug("active stack: $activity")
            if (activity == null) {
                val currentStack = ActiveStackHolder.emptyStack
                scheduler.currentStack = currentStack

                // 0. 监听任务完成情况
                ProcessLifecycleOwner.get().monitor(currentStack) { event ->
                    // 2. 前后台切换和任务调度
                    if (event == scheduler.upEvent) {
                        // 2.1 需要从后台切换到前台, 恢复调度状态. 将状态更新为RUNNING
                        while (true) {
                            // Retries while the state is still PAUSED and stops at any other
                            // value; only a successful switch calls onStackChanged.
                            if (scheduler.state.compareAndSet(TaskState.PAUSED, TaskState.RUNNING)) {
                                scheduler.logDebug("恢复任务调度")
                                scheduler.onStackChanged()
                                break
                            }
                            if (scheduler.state.get() !== TaskState.PAUSED) break
                        }
                    } else if (event == scheduler.downEvent) {
                        // 2.2 需要从前台切换到后台, 终止调度状态. 将状态更新为PAUSED
                        while (true) {
                            // The mirror loop: any state other than RUNNING ends it without a
                            // change.
                            if (scheduler.state.compareAndSet(TaskState.RUNNING, TaskState.PAUSED)) {
                                scheduler.logDebug("暂停任务调度")
                                break
                            }
                            if (scheduler.state.get() !== TaskState.RUNNING) break
                        }
                    }
                }
            } else {
                val className = activity.javaClass.name
                // Uses the identity hash so that the key does not depend on equals or hashCode
                // overrides; removeTasks later matches on it.
                val hashcode = System.identityHashCode(activity).toString()
                // The weak reference stops the stack from keeping the activity alive.
                val weakActivity = WeakReference<Any>(activity)
                val activeTaskStack = ActiveStack(
                    name = className,
                    identityCode = hashcode,
                    weakStackObj = weakActivity
                )
                scheduler.currentStack = activeTaskStack

                // 0. 监听任务完成情况
                activity.monitor(activeTaskStack)
            }
        }
    }

    // 监听任务是否结束, 其余生命周期事件交给 onEvent 处理; 同一个生命周期所有者只监听一次
    private inline fun LifecycleOwner.monitor(
        currentStack: ActiveStack,
        crossinline onEvent: (Lifecycle.Event) -> Unit
    ) {
        val bag = mBagOfTags
        // Skips owners whose bag already reports an active stack. When mBagOfTags is null, no
        // guard applies and a further observer is added.
        if (bag != null && bag.hasActiveStack()) return
        mBagOfTags?.putTag(0, "ActiveActivityTaskScheduler_ActiveStack")
        doOnOwnerLifecycleEvent { event ->
            if (currentStack == scheduler.currentStack) {
                // 1. 监听任务完成情况
                if (event == scheduler.upEvent || event == scheduler.downEvent) {
                    scheduler.finishRunningTask()
                }
            }

            // onEvent runs for every event, even after this owner's stack is no longer current.
            onEvent(event)
        }
    }

    private inline fun Activity.monitor(activeStack: ActiveStack) {
        // 获取Activity的生命周期所有者
        asLifecycleOwner().monitor(activeStack) { event ->
            // 当task任务的Activity销毁后, 不需要维护task信息
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Drops the tasks keyed by this activity's identity code once the activity is
                // destroyed.
                scheduler.removeTasks(activeStack.identityCode)
            }
        }
    }
}
