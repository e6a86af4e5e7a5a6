package com.sylarex.pay

import com.android.billingclient.api.BillingClient
import payment.AppPayHelper

// ============================================================
// Google Billing 连接工厂：创建 BillingClient，注入 PurchasesUpdatedListener
// ============================================================

internal object BillingClientFactory : () -> BillingClient {
    /**
     * Creates AppPayHelper on first use so albemexApp exists; purchase updates from this client go
     * to GoogleBillingHelper.throttle.
     */
    override fun invoke(): BillingClient {
        if (AppPayHelper.instance == null) {
            AppPayHelper.instance = AppPayHelper()
        }
        return BillingClient.newBuilder(AppPayHelper.instance!!.albemexApp)
            .setListener(GoogleBillingHelper.throttle)
            .enablePendingPurchases()
            .build()
    }
}
