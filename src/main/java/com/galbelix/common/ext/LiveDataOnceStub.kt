/*
 * Public LiveData Observer for any nullable value, holding no state.
 */
package com.galbelix.common.ext

import androidx.lifecycle.Observer

class LiveDataOnceStub : Observer<Any?> {
    override fun onChanged(value: Any?) {
        throw NullPointerException()
    }
}
