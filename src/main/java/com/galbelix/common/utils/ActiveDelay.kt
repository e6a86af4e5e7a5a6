package com.galbelix.common.utils

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.CancellationException

class ActiveDelay : LifecycleOwner {
    val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    private var remainingDelay = 0L

    suspend fun aDelay(delayMillis: Long) {
        if (delayMillis <= 0) return
        // Only the first call moves the registry to RESUMED.
        if (registry.currentState == Lifecycle.State.INITIALIZED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        remainingDelay = delayMillis
        // Dropping below RESUMED cancels this block. Reaching RESUMED again reruns it with
        // whatever delay is left.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (remainingDelay > 0) {
                val beginTime = SystemClock.elapsedRealtime()
                try {
                    kotlinx.coroutines.delay(remainingDelay)
                } catch (e: CancellationException) {
                    // Keep only the part of the delay that has not elapsed yet
                    remainingDelay -= SystemClock.elapsedRealtime() - beginTime
                    throw e
                }
            }
            // Moving to DESTROYED ends repeatOnLifecycle, which lets aDelay return.
            registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }

    // Lets a running aDelay go on counting down. Once the delay is over it stays over.
    fun resume() {
        if (registry.currentState != Lifecycle.State.DESTROYED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    // Stops the count down of aDelay until resume() is called.
    fun pause() {
        if (registry.currentState != Lifecycle.State.DESTROYED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }
}
