/*
 * Sends a billing error event request for the given order ID through UserManager, with the reply
 * typed as Any.
 */
package com.sylarex.pay

import com.albemex.sdk.UserManager
import com.albemex.sdk.request.WalletRequest

internal suspend fun reportBillingError(orderId: String) {
    UserManager.doRequest<Any>(WalletRequest.CreatBillingErrorEventsReq(orderId))
}
