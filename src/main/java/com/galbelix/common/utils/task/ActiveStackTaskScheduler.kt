/*
 * Keeps the current ActiveStack, a shared priority task queue and an atomically held TaskState.
 * setStack swaps the stack under the scheduler's own lock and, while RUNNING, looks the queue up
 * again. Queue reads and clearing both lock on taskStore, so other code touching taskStore.queue
 * should take that same lock. While PAUSED, lookups with finished set to true return null and
 * clearing does nothing.
 */
package com.galbelix.common.utils.task

import android.util.Log
import activestack.ActiveStack
import activestack.TaskState
import com.galbelix.common.utils.application
import logging.LogConfig
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

abstract class ActiveStackTaskScheduler(
    taskScope: CoroutineScope,
    val taskStore: PriorityTaskHolder
) {
    val spaceName: String = "ActiveActivityTaskScheduler"

    val state: AtomicReference<TaskState> = AtomicReference(TaskState.IDLE)

    /**
     * ObservableFactory is itself a no-argument function, so it serves directly as the lazy
     * initializer.
     */
    private val mObservable by lazy(ObservableFactory)

    @Volatile
    var stack: ActiveStack? = null
        private set

    fun setStack(newStack: ActiveStack) {
        // Unlocked fast path skips locking when the same stack is set again; the locked recheck
        // covers a concurrent swap.
        if (stack == newStack) {
            return
        }
        synchronized(this@ActiveStackTaskScheduler) {
            if (stack != newStack) {
                stack = newStack
                onStackChanged()
            }
        }
    }

    fun onStackChanged() {
        if (state.get() != TaskState.RUNNING) {
            return
        }
        getCurrentRunningTask()
        val identityCode = stack!!.identityCode
        findLatestTask()
    }

    fun getCurrentRunningTask(): StackTaskHolder<*>? = findTask(true) { it.isRunning() }

    private fun findLatestTask(): StackTaskHolder<*>? = findTask(false) { !it.isFinished() }

    // 暂停状态下不查找任务
    fun findTask(finished: Boolean, condition: (StackTaskHolder<*>) -> Boolean): StackTaskHolder<*>? {
        if (finished && state.get() == TaskState.PAUSED) return null
        synchronized(taskStore) {
            // Returns the first match in queue order, or null when nothing matches or the queue is
            // empty.
            return taskStore.queue.value.firstOrNull { condition.invoke(it) }
        }
    }

    fun clearTaskWithDestroyStack(identityCode: String) {
        // Only tasks that are unfinished and whose identityCode matches are finished.
        val isUnfinished: (StackTaskHolder<*>) -> Boolean = { !it.isFinished() }
        if (state.get() != TaskState.PAUSED) {
            synchronized(taskStore) {
                taskStore.queue.value.forEach { task ->
                    if (isUnfinished(task) && task.identityCode == identityCode)
                        task.finish(application)
                }
            }
        }
    }

    fun logDebug(msg: String) {
        // Writes only when LogConfig.level is Int.MIN_VALUE.
        if (Int.MIN_VALUE >= LogConfig.level) {
            Log.d("SerialTaskScheduler", "spaceName: $spaceName, $msg")
        }
    }
}
