package com.galbelix.common.ext

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Forwards every lifecycle event into the channel and stops observing once the channel closes.
suspend inline fun ProducerScope<Lifecycle.Event>.lifecycleFlowBlock(lifecycle: Lifecycle) {
    val disposable = lifecycle.doOnLifecycleEvent { trySend(it) }
    // Suspends until the channel closes or the collector cancels, then detaches the lifecycle
    // observer.
    awaitClose { disposable.dispose() }
}
