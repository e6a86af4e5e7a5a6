package sharing

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Deferred

/**
 * One running task of ConcurrencyShare and the count of callers that wait for it. The creator
 * holds the first reference; a count below 0 means the task was cleaned up.
 */
class SharedTask(val deferred: Deferred<Any?>) {
    val refCount = AtomicInteger(1)
}
