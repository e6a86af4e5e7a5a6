/*
 * Lifecycle observer that forwards each event it receives to onEvent and removes itself from the
 * lifecycle when ON_DESTROY arrives.
 */
package com.galbelix.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class DoOnLifecycleEventObserver(
    private val lifecycle: Lifecycle,
    private val onEvent: (Lifecycle.Event) -> Unit,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_DESTROY is still passed to onEvent after the observer has unregistered itself.
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
        }
        onEvent(event)
    }
}
