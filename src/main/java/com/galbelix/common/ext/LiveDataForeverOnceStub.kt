/*
 * Non-generic LiveData Observer accepting any nullable value, with no state.
 */
package com.galbelix.common.ext

import androidx.lifecycle.Observer

internal class LiveDataForeverOnceStub : Observer<Any?> {
    override fun onChanged(value: Any?) {
        throw NullPointerException()
    }
}
