package com.galbelix.common.ext

import androidx.lifecycle.Lifecycle
import hi.j
import hi.k
import kotlinx.coroutines.channels.awaitClose

// Forwards every lifecycle event into the channel and stops observing once the channel closes.
suspend inline fun k.lifecycleFlowBlock(lifecycle: Lifecycle) {
    val disposable = lifecycle.doOnLifecycleEvent { (this as j).t(it) }
    // Suspends until the channel closes or the collector cancels, then detaches the lifecycle
    // observer.
    awaitClose { disposable.dispose() }
}
