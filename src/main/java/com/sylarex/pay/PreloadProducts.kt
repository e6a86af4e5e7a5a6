/*
 * Warms the product cache on the IO dispatcher. After connecting, it queries in-app IDs and then
 * subscription IDs, each list in one processPurchases call with an empty price.
 */
package com.sylarex.pay

import com.android.billingclient.api.BillingClient
import com.albemex.sdk.model.PreloadConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payment.ProductRequest

/**
 * 预加载产品（INAPP & SUBS）
 */
internal suspend fun preloadProducts(it: PreloadConfigs) {
    withContext(Dispatchers.IO) {
        GoogleBillingHelper.ensureConnected()

        // An empty ID list is still passed on as an empty request list.
        it.inAppProductList.map { productId ->
            ProductRequest(productId, BillingClient.ProductType.INAPP, "")
        }.let {
            GoogleBillingHelper.processPurchases(it)
        }

        it.subProductList.map { productId ->
            ProductRequest(productId, BillingClient.ProductType.SUBS, "")
        }.let {
            GoogleBillingHelper.processPurchases(it)
        }
    }
}
