package billing

import com.sylarex.pay.BillingConnectionListener
import com.sylarex.pay.GoogleBillingHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One connection attempt to the store: [connect] suspends until BillingConnectionListener resumes
 * [continuation] on a successful setup.
 */
class BillingConnector {
    var continuation: CancellableContinuation<Unit>? = null

    suspend fun connect() {
        suspendCancellableCoroutine { cont ->
            continuation = cont
            GoogleBillingHelper.billingClient.startConnection(BillingConnectionListener())
        }
    }
}
