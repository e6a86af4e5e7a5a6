/*
 * Shares one computation per key among concurrent callers: the first caller registers a lazily
 * started Deferred, and later callers await it instead of running their own block. refCount counts
 * waiters and is set to Int.MIN_VALUE while a task is being dropped, so nobody joins it then.
 * Successful results stay in the map for time milliseconds; failed or cancelled tasks leave at
 * once.
 */
package com.galbelix.common.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import sharing.SharedTask
import java.util.concurrent.ConcurrentHashMap

class ConcurrencyShare {
    private val tasks = ConcurrentHashMap<String, SharedTask>()
    val minAge = 0L
    private val expireSeconds = 300L // 任务保留时间（秒）
    /**
     * SupervisorJob stops one failing child from cancelling the others; errors in the async blocks
     * stay in their Deferred and reach callers through await.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun joinPreviousOrRun(
        key: String,
        time: Long,
        block: suspend CoroutineScope.() -> Any?
    ): Any? {
        while (true) { // 自旋直到获取引用
            // 情况1：无现有任务 → 创建新任务
            val existing = tasks[key] ?: break
            when {
                // 情况2：任务已取消 → 等待其被移除
                existing.deferred.isCancelled -> {
                    yield()
                    continue
                }

                // 任务已完成 → 直接返回结果
                existing.deferred.isCompleted -> {
                    // A failed Deferred also reports isCancelled, so here completion means success
                    // and getCompleted returns the value instead of throwing.
                    return existing.deferred.getCompleted()
                }

                // 情况3：任务进行中 → 尝试获取引用
                else -> {
                    val currentCount = existing.refCount.get()
                    if (currentCount < 0) { // 任务已清理
                        yield() // 挂起当前协程，避免忙等待，让其他协程有机会运行
                        continue
                    }
                    // 尝试增加引用计数
                    if (existing.refCount.compareAndSet(currentCount, currentCount + 1)) {
                        return awaitItem(existing) // 复用成功
                    }
                    yield() // 挂起当前协程，避免忙等待，让其他协程有机会运行
                }
            }
        }

        // 创建新任务（不继承调用方的 Job）
        val newContext = currentCoroutineContext().minusKey(Job)
        // Lazy start lets a candidate that loses the registration race be cancelled before its
        // block runs.
        val job = scope.async(start = CoroutineStart.LAZY) {
            withContext(newContext) {
                block()
            }
        }
        val newTask = SharedTask(job)

        // With time = 1000, callers arriving within one second after success get the cached value
        // without running block.
        job.invokeOnCompletion { cause ->
            if (cause != null) {
                newTask.refCount.set(Int.MIN_VALUE)
                tasks.remove(key, newTask)
            } else {
                scope.launch {
                    delay(time)
                    newTask.refCount.set(Int.MIN_VALUE)
                    tasks.remove(key, newTask)
                }
            }
        }

        while (true) { // 注册新任务或获取已有任务的引用
            val existing = tasks.putIfAbsent(key, newTask) ?: return awaitItem(newTask)
            when {
                // 任务已取消 → 等待其被移除
                existing.deferred.isCancelled -> {
                    yield()
                    continue
                }

                // 任务已完成 → 直接返回结果
                existing.deferred.isCompleted -> {
                    return existing.deferred.getCompleted()
                }

                // 任务进行中 → 尝试获取引用
                else -> {
                    val currentCount = existing.refCount.get()
                    if (currentCount < 0) { // 任务已清理
                        yield() // 挂起当前协程，避免忙等待，让其他协程有机会运行
                        continue
                    }
                    // 尝试增加引用计数
                    if (existing.refCount.compareAndSet(currentCount, currentCount + 1)) {
                        // Cancelling this unregistered job fires its completion handler, whose
                        // remove(key, newTask) does nothing because the map holds the other task.
                        job.cancel() // 放弃自己创建的任务
                        return awaitItem(existing) // 复用成功
                    }
                    yield() // 挂起当前协程，避免忙等待，让其他协程有机会运行
                }
            }
        }
    }

    // 任务消费后释放引用（确保一次匹配只消费一次）
    suspend fun awaitItem(task: SharedTask): Any? = try {
        task.deferred.await()
    } finally {
        // 无人等待且任务仍在运行 → 延迟清理
        if (task.refCount.decrementAndGet() == 0 && task.deferred.isActive) {
            scope.launch {
                // max(0, 300) * 1000 = 300000 ms, so a task left with no waiters runs up to five
                // more minutes.
                delay(maxOf(minAge, expireSeconds) * 1000)
                // Fails if a waiter joined during the wait, which leaves the task running.
                if (task.refCount.compareAndSet(0, Int.MIN_VALUE)) {
                    task.deferred.cancel()
                }
            }
        }
    }

    companion object {
        val globalInstance by lazy { ConcurrencyShare() }
    }
}
