/*
 * On success, prices the fkChannel 1 entry's charge items as INAPP products, writes non-blank
 * cached prices into transformPrice and emits every goods entry except fkChannel 2 to productFlow.
 * The callback then gets the same response on the main thread, even on failure.
 */
package com.sylarex.pay

import app.callback.ResponseDispatcher
import com.android.billingclient.api.BillingClient
import com.albemex.sdk.model.ChargeSettings
import com.albemex.sdk.model.AlbeMexResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payment.ProductRequest

/**
 * 普通用户充值，支持 INAPP 类型
 */
internal suspend fun fetchRechargeList(vipSettingCallback: ResponseDispatcher<ChargeSettings>?, dispatcherResponse: AlbeMexResponse<ChargeSettings>) {
    (if (dispatcherResponse.isSuccess()) dispatcherResponse.data as ChargeSettings? else null)?.also { config ->
        config.goods.find {
            it.fkChannel == 1
        }?.chargeItems?.let { originChargeItems ->
            originChargeItems.map {
                ProductRequest(it.productId, BillingClient.ProductType.INAPP, it.dollar)
            }.also {
                GoogleBillingHelper.ensureConnected()
                GoogleBillingHelper.processPurchases(it)
            }
            // 仅在缓存中有非空价格时才替换展示价格
            originChargeItems.forEach { item ->
                GoogleBillingHelper.productCache[item.productId]?.request?.price?.takeIf { it.isNotBlank() }?.let {
                    item.transformPrice = it
                }
            }
        }
        // This is emitted even when no fkChannel 1 entry exists, so collectors still get the list;
        // goods with channels 1, 2 and 3 emit 1 and 3.
        GoogleBillingHelper.productFlow.emit(config.goods.filter {
            it.fkChannel != 2
        })
    }
    withContext(Dispatchers.Main) {
        vipSettingCallback?.onResponse(dispatcherResponse)
    }
}
