/*
 * Binds the scheduler to ActiveStackHolder and derives the lifecycle events around the STARTED
 * state. At construction it also starts runActiveTasks on the main dispatcher in appScope.
 */
package chat.albemex.android.ui.task

import activestack.ActiveStackHolder
import activestack.TaskState
import androidx.lifecycle.Lifecycle
import chat.albemex.android.common.util.appScope
import com.galbelix.common.utils.task.ActiveActivityTaskScheduler
import com.galbelix.common.utils.task.PriorityTaskHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActiveTaskScheduler : ActiveActivityTaskScheduler(appScope, PriorityTaskHolder()) {
    val upEvent: Lifecycle.Event?
    val downEvent: Lifecycle.Event?
    init {
        activeStack = ActiveStackHolder
        val foregroundState = Lifecycle.State.STARTED
        // upTo(STARTED) yields ON_START and downFrom(STARTED) yields ON_STOP, so these two events
        // mark entering and leaving the started state.
        upEvent = Lifecycle.Event.upTo(foregroundState)
        downEvent = Lifecycle.Event.downFrom(foregroundState)
        // Main.immediate runs the block at once, without redispatching, when the caller is already
        // on the main thread.
        appScope.launch(Dispatchers.Main.immediate) {
            runActiveTasks()
        }
    }

    private suspend fun runActiveTasks() {
        // The state is set to RUNNING before the scheduler body is invoked.
        state.set(TaskState.RUNNING)
        ActiveActivityTaskScheduler1(this)()
    }
}
