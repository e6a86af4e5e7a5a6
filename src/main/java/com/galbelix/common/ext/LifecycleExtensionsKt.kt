package com.galbelix.common.ext

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galbelix.common.utils.runOnMainDelayed
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Bags of tags, keyed by the identity hash code of their owner.
 */
val bagOfTags = ReferenceBag()

fun Lifecycle.doOnLifecycleEvent(block: (Lifecycle.Event) -> Unit) : CallbackDisposable{
    val callback = CallbackDisposable()
    val observer = LifecycleEventObserver { _, event -> block(event) }
    callback.callback = { removeObserver(observer) }
    // Adding is posted to the main thread. Disposing before the post runs keeps the observer from
    // ever being added.
    runOnMainDelayed(0L) {
        if (!callback.disposed.get()) addObserver(observer)
    }
    return callback
}

fun LifecycleOwner.doOnOwnerLifecycleEvent(block: (Lifecycle.Event) -> Unit) : CallbackDisposable = lifecycle.doOnLifecycleEvent(block)

/**
 * Returns null once the activity is finishing or destroyed.
 */
fun Activity.getActivityBagOfTags() : ReferenceBag?{
    return if(!isFinishing && !isDestroyed){
        val del = System.identityHashCode(this)
        // Created on the first call for this activity and reused afterwards.
        bagOfTags.getOrPut(del) { ReferenceBag() } as ReferenceBag
    }else{
        null
    }
}

fun Activity.asLifecycleOwner(): LifecycleOwner =
    if (this is LifecycleOwner) this else obtainLifecycleCompat()

val LifecycleOwner.mBagOfTags: ReferenceBag? get() {
    if (this is Activity) {
        return getActivityBagOfTags()
    }
    val identityHashCode = System.identityHashCode(this)
    return bagOfTags.getOrPut(identityHashCode) {
        ReferenceBag().also {
            // Registered only when the bag is first created. ON_DESTROY drops the entry, so a
            // later access builds a new bag.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) bagOfTags.removeTag(identityHashCode)
            })
        }
    } as ReferenceBag
}

/**
 * 在活动时启动协程
 */
fun LifecycleOwner.launchInLifecycle(block : suspend CoroutineScope.() -> Unit) : Job
    = lifecycleScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, block)

fun Lifecycle.lifecycleFlow(): Flow<Lifecycle.Event> = callbackFlow {
    // trySend because the lifecycle callback cannot suspend.
    val observer = LifecycleEventObserver { _, event -> trySend(event) }
    addObserver(observer)
    // Keeps the flow open until the collector cancels, then unregisters the observer.
    awaitClose { removeObserver(observer) }
}

fun Activity.obtainLifecycleCompat(): ActivityLifecycleCompat {
    val bag = getActivityBagOfTags()
    if (bag == null) {
        // Activity is already gone: hand out a compat that has run through its whole lifecycle
        val compat = ActivityLifecycleCompat()
        compat.dispatchEvent(Lifecycle.Event.ON_CREATE)
        compat.dispatchEvent(Lifecycle.Event.ON_DESTROY)
        return compat
    }
    // One compat per live activity, cached in its bag under a fixed key.
    return bag.getOrPut("ActivityLifecycleCompat") { ActivityLifecycleCompat() } as ActivityLifecycleCompat
}
