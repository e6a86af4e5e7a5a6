package com.galbelix.common.utils.task

import activestack.ActiveStack
import activestack.ActiveStackHolder
import com.galbelix.common.utils.application
import kotlinx.coroutines.CoroutineScope

/**
 * A scheduler whose stack is the activity in front: [currentStack] follows it, the running task
 * ends when its activity goes to the background, and the tasks of a destroyed activity are
 * dropped.
 */
abstract class ActiveActivityTaskScheduler(
    taskScope: CoroutineScope,
    taskStore: PriorityTaskHolder
) : ActiveStackTaskScheduler(taskScope, taskStore) {
    var activeStack: ActiveStackHolder? = null

    var currentStack: ActiveStack?
        get() = stack
        set(value) {
            if (value != null) setStack(value)
        }

    fun finishRunningTask() {
        getCurrentRunningTask()?.finish(application)
    }

    fun removeTasks(identityCode: String) = clearTaskWithDestroyStack(identityCode)
}
