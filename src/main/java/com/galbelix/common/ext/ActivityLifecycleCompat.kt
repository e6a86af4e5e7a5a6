/*
 * LifecycleOwner driven by hand: dispatchEvent feeds events into a private LifecycleRegistry, and
 * the lifecycle property exposes that registry to observers.
 */
package com.galbelix.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ActivityLifecycleCompat : LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    fun dispatchEvent(event: Lifecycle.Event) {
        registry.handleLifecycleEvent(event)
    }
}
