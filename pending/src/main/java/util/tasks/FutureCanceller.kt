/*
 * Stores three untyped values, and each constructor fills the slots with different types. Only
 * onComplete reads them: it casts them to a registry, a key and a future. It therefore expects an
 * instance built by the three-Any constructor in that order.
 */
package util.tasks

import callbacks.ResultCallback
import callbacks.TaskResultListener
import com.bumptech.glide.load.engine.b_2
import ranges.CodeRange
import registry.TaskRegistry
import request.RequestTarget
import java.lang.reflect.Method
import java.util.concurrent.ScheduledFuture

/**
 * Holds three values. As a completion listener, [first] is the registry,
 * [second] the key to remove from it and [third] the future to cancel.
 */
class FutureCanceller : TaskResultListener {
    var third: Any? = null
    var second: Any? = null
    var first: Any? = null

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    override fun onComplete(result: ResultCallback<*, *>) {
        val taskRegistry = first as TaskRegistry
        // The key may be null because the cast is nullable.
        val str = second as String?
        val scheduledFuture = third as ScheduledFuture<*>
        val concurrentHashMap = taskRegistry.tasks
        // Locking the map itself keeps this removal in step with other code that synchronizes on
        // the same map.
        synchronized(concurrentHashMap) {
            taskRegistry.tasks.remove(str)
        }
        // Passing false lets a run that has already started finish without interruption.
        scheduledFuture.cancel(false)
    }

    constructor(argumentRange: CodeRange, methods: Array<Method>?, method: Method?) {
        first = argumentRange
        second = methods
        third = method
    }

    /**
     * Slot order is the reverse of parameter order: job goes to first and engine to third.
     */
    constructor(engine: b_2?, target: RequestTarget?, job: LoadJob?) {
        third = engine
        second = target
        first = job
    }

    constructor()
}
