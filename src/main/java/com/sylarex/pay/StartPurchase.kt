/*
 * Hands the activity, server order response and pay request straight to
 * GoogleBillingHelper.startGooglePay, adding no logic of its own.
 */
package com.sylarex.pay

import android.app.Activity
import com.albemex.sdk.model.WeChatPayResponse
import payment.PayRequest

internal suspend fun startPurchase(activity: Activity, weChatPayResponse: WeChatPayResponse, purchaseRequest: PayRequest) {
    GoogleBillingHelper.startGooglePay(activity, weChatPayResponse, purchaseRequest)
}
