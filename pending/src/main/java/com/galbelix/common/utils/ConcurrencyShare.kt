package com.galbelix.common.utils

import concurrency.SharedTask
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConcurrencyShare {
    companion object {
        val globalInstance: ConcurrencyShare by lazy { ConcurrencyShare() }
    }

    // Time an abandoned task is kept before it gets cancelled
    var releaseDelayMillis: Long = 0
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val tasks = ConcurrentHashMap<String, SharedTask>()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> awaitItem(task: SharedTask): T {
        try {
            return task.job.await() as T
        } finally {
            // This runs after every await, whether it returned, failed or was cancelled.
            scope.launch {
                delay(releaseDelayMillis)
                // The task is cancelled only if its state is still 0. The swap to -1 makes this
                // happen at most once.
                if (task.state.compareAndSet(0, -1)) {
                    if (task.job.isActive) task.job.cancel()
                }
            }
        }
    }

    suspend fun <T> joinPreviousOrRun(
        key: String,
        keepMillis: Long,
        block: suspend CoroutineScope.() -> T
    ): T {
        // A finished task stays mapped for keepMillis, so its result is reused in that window.
        tasks[key]?.let { return awaitItem(it) }
        val callerContext = coroutineContext
        // The task is lazy so it starts only after it wins putIfAbsent and its completion handler
        // is attached. A losing task never runs.
        val newTask = SharedTask(scope.async(start = CoroutineStart.LAZY) {
            withContext(callerContext) { block() }
        })
        tasks.putIfAbsent(key, newTask)?.let { return awaitItem(it) }
        invokeWhenCompletion(key, newTask, keepMillis)
        newTask.job.start()
        return awaitItem(newTask)
    }

    // A failed task is dropped at once, a finished one is kept for keepMillis
    private fun invokeWhenCompletion(key: String, task: SharedTask, keepMillis: Long) {
        task.job.invokeOnCompletion { e ->
            if (e != null) {
                tasks.remove(key, task)
            } else {
                scope.launch {
                    delay(keepMillis)
                    tasks.remove(key, task)
                }
            }
        }
    }

}
