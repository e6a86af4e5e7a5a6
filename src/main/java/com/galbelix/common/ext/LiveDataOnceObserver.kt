/*
 * Wraps an observer so it gets only the first value: the wrapper unregisters itself, then forwards
 * that value.
 */
package com.galbelix.common.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class LiveDataOnceObserver<T>(
    private val liveData: LiveData<T>,
    private val observer: Observer<T>,
) : Observer<T> {

    override fun onChanged(value: T) {
        liveData.removeObserver(this)
        observer.onChanged(value)
    }
}
