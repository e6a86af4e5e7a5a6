package com.galbelix.common.utils

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

internal abstract class ResultContinuation<T> : (CancellableContinuation<T?>) -> Unit {
    @Volatile
    @JvmField
    var continuation: CancellableContinuation<T?>? = null

    suspend fun suspendUntilWithTimeout(): T? = withTimeout(5_000L) {
        suspendCancellableCoroutine { continuation ->
            invoke(continuation)
        }
    }

    override fun invoke(continuation: CancellableContinuation<T?>) {
        this.continuation = continuation
        continuation.invokeOnCancellation { this.continuation = null }
    }
}
