/*
 * Each call emits SystemClock.elapsedRealtime(), a monotonic clock since boot, into
 * TaskHelper.eventFlow.
 */
package chat.albemex.android.ui.task

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope

/**
 * 盲盒Tick
 */
class BlindBoxElapsedTicker : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TaskHelper.eventFlow.emit(SystemClock.elapsedRealtime())
    }
}
