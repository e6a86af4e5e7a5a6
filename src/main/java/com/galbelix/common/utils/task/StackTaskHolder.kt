package com.galbelix.common.utils.task

import android.app.Application

/**
 * A task waiting in a scheduler's queue for its stack, the one whose identity code it holds;
 * [running] is set while it runs, and it is finished at most once.
 */
abstract class StackTaskHolder<T>(val data: T, val identityCode: String) {
    @Volatile
    var running = false

    @Volatile
    private var finished = false

    fun isRunning() = running && !finished

    fun isFinished() = finished

    fun finish(application: Application) {
        if (finished) return
        finished = true
        running = false
        onFinish(application, data)
    }

    protected abstract fun onFinish(application: Application, data: T)
}
