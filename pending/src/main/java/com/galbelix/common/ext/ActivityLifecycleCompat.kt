package com.galbelix.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A LifecycleOwner whose state changes only through dispatchEvent. It starts at INITIALIZED.
 */
internal class ActivityLifecycleCompat : LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return registry
    }

    /**
     * LifecycleRegistry expects events on the main thread.
     */
    fun dispatchEvent(event: Lifecycle.Event) {
        registry.handleLifecycleEvent(event)
    }
}
