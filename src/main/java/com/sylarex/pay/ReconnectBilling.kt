/*
 * Waits one second, then restarts the shared billing client's connection with the given listener.
 */
package com.sylarex.pay

import kotlinx.coroutines.delay

internal suspend fun reconnectBilling(connection: BillingConnectionListener) {
    delay(1000)
    GoogleBillingHelper.billingClient.startConnection(connection)
}
