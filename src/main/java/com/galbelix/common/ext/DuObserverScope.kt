/*
 * Generic LiveData Observer with no fields or constructor parameters.
 */
package com.galbelix.common.ext

import androidx.lifecycle.Observer

internal class DuObserverScope<T> : Observer<T> {
    override fun onChanged(value: T) {
        throw NullPointerException()
    }
}
