/*
 * Function object that detaches the given DoOnLifecycleEventObserver from its lifecycle when
 * invoked, so its callbacks stop before destruction.
 */
package com.galbelix.common.ext

import androidx.lifecycle.Lifecycle

internal class DoOnLifecycleEventRemover(
    private val lifecycle: Lifecycle,
    private val observer: DoOnLifecycleEventObserver,
) : () -> Unit {
    override fun invoke() {
        lifecycle.removeObserver(observer)
    }
}
