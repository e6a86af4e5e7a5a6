package com.galbelix.common.ext

import java.util.concurrent.atomic.AtomicBoolean
import lifecycle.Disposable

/**
 * Runs [callback] once, on the first call to [dispose].
 */
class CallbackDisposable : Disposable{

    var callback : () -> Unit = {}
    val disposed = AtomicBoolean(false)


    override fun dispose() {
        // compareAndSet lets only one caller through, even across threads. A callback assigned
        // after the first dispose never runs.
        if(disposed.compareAndSet(false, true)) {
            callback.invoke()
        }
    }

}
