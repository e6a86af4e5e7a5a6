/*
 * Fills Google Play prices into VIP activation options before passing the server response to the
 * callback. Options of the fkChannel 1 entry are grouped by fkType and each group is queried after
 * connecting. Non-blank cached prices then go into transformPrice. The callback runs on the main
 * thread even when data is null or no such entry exists.
 */
package com.sylarex.pay

import com.android.billingclient.api.BillingClient
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.VipInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payment.ProductRequest

/**
 * 激活 VIP 设置
 */
internal suspend fun fetchActivateVipConfig(vipSettingCallback: AlbeMexCallback<VipInfo>?, dispatcherResponse: AlbeMexResponse<VipInfo>) {
    (dispatcherResponse.data as VipInfo?)?.let { vipInfo ->
        vipInfo.goods.find {
            it.fkChannel == 1
        }?.activateOptions?.let { list ->
            val googlePayMap = mutableMapOf<Int, MutableList<ProductRequest>>()
            list.forEach {
                // fkType 为 2 的选项按订阅商品查询，其余按一次性商品查询
                googlePayMap.getOrPut(it.fkType) { mutableListOf() }.add(
                    when (it.fkType) {
                        2 -> ProductRequest(it.parent_product_id, BillingClient.ProductType.SUBS, it.dollar)
                        else -> ProductRequest(it.productId, BillingClient.ProductType.INAPP, it.dollar)
                    }
                )
            }
            GoogleBillingHelper.ensureConnected()
            // Keys are dropped, so each fkType group becomes its own processPurchases call;
            // options typed 1, 1 and 2 make two calls.
            googlePayMap.forEach { (_, list) ->
                GoogleBillingHelper.processPurchases(list)
            }
            // 仅在缓存中有非空价格时才替换展示价格
            list.forEach { item ->
                GoogleBillingHelper.productCache[item.productId]?.request?.price?.takeIf { it.isNotBlank() }?.let {
                    item.transformPrice = it
                }
            }
        }
    }
    // The response's own items were updated in place, so the callback sees the filled prices.
    withContext(Dispatchers.Main) {
        vipSettingCallback?.onResponse(dispatcherResponse)
    }
}
