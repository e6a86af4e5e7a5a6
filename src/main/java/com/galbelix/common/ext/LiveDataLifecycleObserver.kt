/*
 * Ties a LiveData observer to an owner's lifecycle. On the owner's ON_DESTROY, it unregisters
 * itself from the owner and removes the wrapped observer from liveData, which matters for
 * observers added with observeForever.
 */
package com.galbelix.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class LiveDataLifecycleObserver<T>(
    private val owner: LifecycleOwner,
    private val liveData: LiveData<T>,
    private val observer: Observer<T>,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other event is ignored, so cleanup runs only once the owner is destroyed.
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.lifecycle.removeObserver(this)
            liveData.removeObserver(observer)
        }
    }
}
