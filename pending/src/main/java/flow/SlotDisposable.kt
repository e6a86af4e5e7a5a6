/*
 * Removes a suspended emitter's entry from a shared flow's slot array when disposed, holding the
 * flow's lock for the whole check so the slot cannot change in between.
 */
package flow

import jobs.Disposable
import jobs.ResumableContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.i

class SlotDisposable(val sharedFlow: i, val index: Long, val value: Any?, continuation: ResumableContinuation) : Disposable {
    val continuation: Continuation<*> = continuation

    override fun dispose() {
        val i = sharedFlow
        synchronized(i){
            // Indices below i.m() are skipped, so only slots at or past that position are
            // examined.
            if (index >= i.m()) {
                val a = i.h!!
                val idx = index
                // Clear the slot only if it still holds this emitter
                if (a[idx.toInt() and a.size - 1] === this) {
                    EventFlowFactory.writeSlot(a, idx, EventFlowFactory.EMPTY_SLOT)
                    i.h()
                }
            }
        }
    }

}
