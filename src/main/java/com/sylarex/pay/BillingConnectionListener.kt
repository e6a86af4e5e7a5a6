/*
 * Reacts to Google Play Billing connection events. On a disconnect it launches a reconnect. On a
 * successful setup it resumes the coroutine waiting in GoogleBillingHelper.connector. On failure
 * codes it reports the error on the IO dispatcher.
 */
package com.sylarex.pay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class BillingConnectionListener:BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        //断开连接，需要进行重连操作
        GlobalScope.launch {
            // This runs in GlobalScope, so the reconnect is not tied to any caller's lifecycle,
            // and it passes this same listener to reconnectBilling.
            reconnectBilling(this@BillingConnectionListener)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                //服务已连接
                GoogleBillingHelper.connector?.continuation?.let {
                    // Only an active continuation is resumed, so a waiter that is cancelled or
                    // already resumed is left alone.
                    if (it.isActive){
                        it.resume(Unit)
                    }
                }
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                //不可用
                GlobalScope.launch(Dispatchers.IO) {
                    reportBillingError("google支付服务不可用，code: ${billingResult.responseCode}")
                }
                // connecting is set to true only for BILLING_UNAVAILABLE. The other error codes
                // leave it unchanged.
                GoogleBillingHelper.connecting = true
            }
            else -> {
                GlobalScope.launch(Dispatchers.IO) {
                    reportBillingError("google支付服务连接出错，code: ${billingResult.responseCode}")
                }
            }
        }
    }
}
