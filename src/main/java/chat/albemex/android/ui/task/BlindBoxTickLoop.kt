/*
 * Counts the blind-box timer down once per second by emitting a copy built from the reduced count,
 * until the scope is cancelled.
 */
package chat.albemex.android.ui.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun TaskHelper.blindBoxTickLoop(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1000L)
            val state = blindBoxFlow.value
            // Clamped, so a count at 0 keeps emitting 0.
            val newRemain = (state.remainSeconds - 1).coerceAtLeast(0L)
            blindBoxFlow.emit(state.copy(newRemain))
        }
    }
