/*
 * Gives a fragment a LifecycleOwner that follows the first view lifecycle the fragment reports.
 * Construction observes the fragment's viewLifecycleOwnerLiveData forever, through a once-wrapper
 * that handles a single emission and a fragment-lifecycle observer that removes that wrapper when
 * the fragment is destroyed. A non-null owner has its events copied into the registry. A null
 * owner means there is no view, so the registry is driven to destroyed at once.
 */
package com.galbelix.common.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer

class SafeViewLifecycleOwner(fragment: Fragment) : LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    // ON_CREATE must be dispatched once before the registry can move to ON_DESTROY.
    private var createPending = true

    init {
        val liveData = fragment.viewLifecycleOwnerLiveData
        val observer = Observer<LifecycleOwner?> { owner: LifecycleOwner? ->
            if (owner == null) {
                if (createPending) {
                    createPending = false
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                }
                registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                return@Observer
            }
            // Adding this observer makes the view lifecycle replay its past events up to its
            // current state, so the registry catches up before it receives live events.
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event,
                ) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.lifecycle.removeObserver(this)
                        if (createPending) {
                            createPending = false
                            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                        }
                    }
                    registry.handleLifecycleEvent(event)
                }
            })
        }
        val onceObserver = LiveDataOnceObserver(liveData, observer)
        // observeForever ties the wrapper to no owner, so this fragment observer is what removes
        // it if no value arrives before the fragment is destroyed.
        val lifecycleObserver = LiveDataLifecycleObserver(fragment, liveData, onceObserver)
        fragment.lifecycle.addObserver(lifecycleObserver)
        liveData.observeForever(onceObserver)
    }
}
