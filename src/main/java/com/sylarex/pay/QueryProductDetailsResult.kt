/*
 * Builds the params and suspends on the shared billing client's product-details query, returning
 * that result unchanged.
 */
package com.sylarex.pay

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal suspend fun queryProductDetailsResult(builder: QueryProductDetailsParams.Builder): ProductDetailsResult {
    val billingClient = GoogleBillingHelper.billingClient
    return billingClient.queryProductDetails(builder.build())
}
