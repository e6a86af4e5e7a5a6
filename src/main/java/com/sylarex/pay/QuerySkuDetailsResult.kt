/*
 * Runs the SKU-details query on the shared billing client with the given params and returns the
 * result unchanged.
 */
package com.sylarex.pay

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails

internal suspend fun querySkuDetailsResult(params: SkuDetailsParams): SkuDetailsResult {
    val billingClient = GoogleBillingHelper.billingClient
    return billingClient.querySkuDetails(params)
}
