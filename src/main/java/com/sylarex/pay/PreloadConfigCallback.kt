/*
 * On a successful preload-config response, starts the billing connection, preloads products in a
 * coroutine and requests the VIP activation config. An unsuccessful response is ignored.
 */
package com.sylarex.pay

import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.PreloadConfigs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PreloadConfigCallback: AlbeMexCallback<PreloadConfigs> {

    override fun onResponse(response: AlbeMexResponse<PreloadConfigs>) {
        if (response.isSuccess()) {
            val configs = response.data as PreloadConfigs
            GoogleBillingHelper.billingClient
                .startConnection(BillingConnectionListener())
            // The launch does not wait for the billing connection to finish before preloadProducts
            // begins.
            GlobalScope.launch {
                preloadProducts(configs)
            }
            AlbeMexManager.getActivateVipConfig(CallbackDispatcher(0, null))
        }
    }
}
