/*
 * Starts the A and B routines as two concurrent child coroutines, and keeps their jobs in
 * pendingJob and timerJob.
 */
package chat.albemex.android.ui.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchEveryDaySayHi() {
    pendingJob = launch {
        everyDaySayHiA()
    }
    timerJob = launch {
        everyDaySayHiB()
    }
}
