package com.galbelix.common.ext

import androidx.lifecycle.LiveData
import lifecycle.Disposable

/**
 * Has no public setter, so values can only be set from inside this class.
 */
class TimeoutLiveData<T> : LiveData<T>(), Disposable {

    override fun dispose() {
        throw NullPointerException()
    }
}
