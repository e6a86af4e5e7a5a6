/*
 * App-wide singletons: a main-thread coroutine scope, lazily opened FastKV stores, and a state
 * flow of the current user that decides which per-user store getUserKV returns.
 */
package chat.albemex.android.common.util

import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.ui.task.ActiveTaskScheduler
import com.albemex.sdk.model.UserData
import io.fastkv.FastKV
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * SupervisorJob keeps one failing child from cancelling the rest; uncaught errors are only
 * printed.
 */
val appScope = CoroutineScope(
    SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
)

/**
 * AlbeMexAPP.instance must exist before first access.
 */
val filesDir by lazy(LazyThreadSafetyMode.NONE) { AlbeMexAPP.instance.filesDir.absolutePath }
val fastKVDir by lazy(LazyThreadSafetyMode.NONE) { filesDir + "/fastkv" }
val sAppKV by lazy { FastKV.Builder(fastKVDir, "Global").build() }

val userDataFlow = MutableStateFlow(UserData())
val userDataState = userDataFlow.asStateFlow()

// Store of the current user, reused until the user id changes
@Volatile
var cachedKVPair: Pair<String, FastKV?>? = null

/**
 * When the user id changes, say from u1 to u2, the cache misses and a store named u2 in fastKVDir
 * replaces it.
 */
fun getUserKV(): FastKV {
    val userId = userDataState.value.id
    val cache = cachedKVPair?.takeIf { it.first == userId }?.second
    if (cache != null) return cache
    val kv = FastKV.Builder(fastKVDir, userId).build()
    cachedKVPair = kv.run { userId to this }
    return kv
}

fun updateUserData(data: UserData) {
    // The new value lands on the main thread later, so a getUserKV call made right after may still
    // use the old id.
    appScope.launch {
        userDataFlow.emit(data)
    }
}

val isRelease by lazy { true }

val appActivityTaskScheduler by lazy { ActiveTaskScheduler() }
