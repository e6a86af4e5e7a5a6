/*
 * Parks a coroutine until other code resumes the stored continuation, giving up after a timeout;
 * the field is cleared when the wait is cancelled or times out.
 */
package com.galbelix.common.utils

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class ResultContinuation {
    @Volatile
    @JvmField
    var continuation: CancellableContinuation<Any?>? = null

    operator fun invoke(cont: CancellableContinuation<Any?>) {
        continuation = cont
        cont.invokeOnCancellation { continuation = null }
    }

    suspend fun suspendUntilWithTimeout(timeoutMillis: Long): Any? {
        // A timeout yields null, the same as a resume with null.
        return withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine(::invoke)
        }
    }

    // Without a limit given, waits 5 s and throws TimeoutCancellationException on timeout.
    suspend fun suspendUntilWithTimeout(): Any? = withTimeout(5_000L) {
        suspendCancellableCoroutine(::invoke)
    }
}
