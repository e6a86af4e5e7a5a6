/*
 * Runs in-app purchases through the Google Play BillingClient. startGooglePay calls buy, which
 * takes product details from productCache or fills the cache through processPurchases, then opens
 * the billing flow with the server order number attached. processPurchases uses either the older
 * SkuDetails query or the ProductDetails query, depending on a feature check, and caches each
 * result as a ProductEntry keyed by product id or base plan id. The lazily built client, the cache
 * and the pending order fields are shared state of this singleton object. ensureConnected is
 * needed first, because buy and processPurchases stop early while the client is not ready.
 */
package com.sylarex.pay

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import billing.BillingConnector
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.querySkuDetails
import com.blankj.utilcode.util.ToastUtils
import com.albemex.sdk.model.VipInfo
import com.albemex.sdk.model.WeChatPayResponse
import com.galbelix.common.utils.application
import app.core.FeatureCallback
import dispatch.DispatcherHolder
import dispatch.MainDispatcherHolder
import flow.EventFlowFactory
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.AppPayHelper
import payment.PayCallback
import payment.PayRequest
import payment.ProductEntry
import payment.ProductRequest
import payment.PurchaseLock

object GoogleBillingHelper {
    /**
     * Holds the connector from the latest ensureConnected call and is replaced each time a new
     * connection is started.
     */
    internal var connector: BillingConnector? = null
    /**
     * Checked by ensureConnected: while it is true, no new connector is created even if the client
     * is not ready.
     */
    internal var connecting = false

    /**
     * Passed to the client builder as its purchases listener, so purchase updates from the billing
     * flow are delivered to this object.
     */
    internal val throttle = FeatureCallback(25)

    @JvmStatic
    fun getStringResource(resId: Int): String {
        // Creates the shared AppPayHelper on first use, so the lookup below always has an
        // instance.
        if (AppPayHelper.instance == null) {
            AppPayHelper.instance = AppPayHelper()
        }
        val helper = AppPayHelper.instance!!
        return helper.albemexApp.getString(resId)
    }

    // Lazy BillingClient
    private val billingClientLazy: Lazy<BillingClient> = lazy { 
        // Built on the first read of billingClient with the application context, so every method
        // here shares one client.
        BillingClient.newBuilder(application)
            .setListener(throttle)
            .enablePendingPurchases()
            .build()
    }
    @JvmStatic
    val billingClient : BillingClient
        get() = billingClientLazy.value

    // 商品缓存
    internal val productCache = ConcurrentHashMap<String, ProductEntry>()
    private val purchaseLock = PurchaseLock()

    // 商品数据流
    internal val productFlow = EventFlowFactory.create<List<VipInfo.Good>>(listOf())

    // 待处理订单
    var pendingOrder: Pair<String, String>? = null
    /**
     * Set together with pendingOrder, which holds the order number and product id, only after the
     * billing flow launched with OK; it keeps the request's callback.
     */
    var pendingPayInfo: PayCallback? = null

    // 初始化
    @JvmStatic
    suspend fun ensureConnected() {
        // Starts a connection only when the client is not ready and no connection is flagged as in
        // progress.
        if (!billingClient.isReady && !connecting) {
            val newConnector = BillingConnector()
            connector = newConnector
            newConnector.connect()
        }
    }

    // 开始支付流程
    @JvmStatic
    suspend fun startGooglePay(
        activity: Activity,
        response: WeChatPayResponse,
        payRequest: PayRequest,
    ) {
        val orderNo = response.order_no ?: ""
        // Any exception from buy is turned into ERROR, so the failure branch shows a toast instead
        // of throwing to the caller.
        val result = try {
            buy(activity, payRequest.productInfo.productId, orderNo)
        } catch (e: Exception) {
            BillingClient.BillingResponseCode.ERROR
        }
       if (result == BillingClient.BillingResponseCode.OK){
           MainDispatcherHolder.scope.launch(DispatcherHolder.io) {
               Log.d("GoogleBillingHelper", "startGooglePay: $orderNo")
           }
           // Recorded only after a successful launch; a failed launch leaves earlier pending
           // values unchanged.
           pendingOrder = Pair(orderNo, payRequest.productInfo.productId)
           pendingPayInfo = payRequest.callback
       } else {
           // 弹出errorCode
           ToastUtils.showShort(activity.getString(R.string.problem_try_later) + "($result)")
       }
    }

    suspend fun buy(
        activity: Activity,
        productId: String,
        orderNo: String
    ): Int {
        // Returns -100 without any query when the client is not connected.
        if (!billingClient.isReady) {
            return -100
        }

        // 1. 尝试从缓存获取
        var entry = productCache[productId]

        // 缓存中没有则查询商品详情
        if (entry == null) {
            // On a cache miss the product is queried as a one-time (INAPP) product with an empty
            // price; if the query fails or finds nothing, entry stays null.
            val productItem = ProductRequest(productId, BillingClient.ProductType.INAPP, "")
            processPurchases(listOf(productItem))
            entry = productCache[productId]
        }

        val flowParams = when (val protocol = entry?.protocol) {
            is ProductDetails -> {
                val productDetailsParamsList = listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(protocol)
                    .apply {
                        // For subscriptions, the offer token comes from the offer whose basePlanId
                        // equals the requested id. If several offers match, the last one wins; if
                        // none match, no token is set.
                        if (protocol.productType == BillingClient.ProductType.SUBS) {
                            protocol.subscriptionOfferDetails?.forEach {
                                if (TextUtils.equals(it.basePlanId, productId)) {
                                    setOfferToken(it.offerToken)
                                }
                            }
                        }
                    }
                    .build())

                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(orderNo)
                    .build()
            }
            else -> {
                // Any entry whose protocol is not ProductDetails is treated as a SkuDetails from
                // the older query path.
                BillingFlowParams.newBuilder()
                    .setSkuDetails(protocol as SkuDetails)
                    .setObfuscatedAccountId(orderNo)
                    .build()
            }
        }

        // The launch response code is returned unchanged; startGooglePay compares it with OK.
        return billingClient.launchBillingFlow(activity, flowParams).responseCode
    }

    // 查询并缓存商品详情
    suspend fun processPurchases(purchases: List<ProductRequest>) {
        if (purchases.isEmpty()) return
        // Duplicates keep their first request, so [A as INAPP, A as SUBS, B] becomes [A as INAPP,
        // B].
        val uniquePurchases = purchases.distinctBy { it.productId }
        if (!billingClient.isReady) return
        if (uniquePurchases.isEmpty()) return
        // 商品已全部缓存则无需查询
        if (uniquePurchases.all { productCache.containsKey(it.productId) }) return

        // A non-OK feature check selects the older SkuDetails query; an OK check selects
        // ProductDetails.
        if(billingClient.isFeatureSupported("fff").responseCode != BillingClient.BillingResponseCode.OK){
            // 不支持 查询商品列表
            var pp = uniquePurchases.first().productType
            val toQueryIds = uniquePurchases.map { it.productId }
            val params = if (pp == BillingClient.ProductType.INAPP) {
                SkuDetailsParams.newBuilder()
                    .setType(BillingClient.ProductType.INAPP)
                    .setSkusList(toQueryIds)
                    .build()
            } else {
                SkuDetailsParams.newBuilder()
                    .setType(BillingClient.ProductType.SUBS)
                    .setSkusList(toQueryIds)
                    .build()
            }

            // The query runs on the io dispatcher; a non-OK result caches nothing and the function
            // returns silently.
            val skuDetailsResult: SkuDetailsResult = withContext(DispatcherHolder.io) {
                billingClient.querySkuDetails(params)
            }
            if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val protocols = skuDetailsResult.skuDetailsList ?: emptyList()
                for (skuDetail in protocols) {
                    // Cached under the sku with its display price and the type used for the query.
                    val productItem = ProductRequest(skuDetail.sku, pp, skuDetail.price)
                    productCache[skuDetail.sku] = ProductEntry(skuDetail, productItem)
                }
            }
        }else{

            // Unlike the older path, each request keeps its own product type here.
            val protocolParams = uniquePurchases
                .map { purchase ->
                    val protocolProductType = purchase.productType
                    val productId = purchase.productId
                    Log.d("GoogleBillingHelper", "processPurchases: $productId......$protocolProductType" )
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(purchase.productId)
                        .setProductType(protocolProductType)
                        .build()
                }

            val productParams = QueryProductDetailsParams.newBuilder()
            productParams.setProductList(protocolParams)
            val protocols = withContext(DispatcherHolder.io) {
                billingClient.queryProductDetails(productParams.build())
            }
            Log.d("GoogleBillingHelper", "processPurchases: ${protocols.billingResult.responseCode}.....${protocols.billingResult.debugMessage}............${protocols.productDetailsList?.size}")
            // On a non-OK code nothing is cached, so a following buy for an uncached id finds no
            // entry.
            if (protocols.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // 缓存
                for (protocol in protocols.productDetailsList ?: emptyList()) {
                    if (protocol.productType == BillingClient.ProductType.INAPP) {
                        val offerDetail = protocol.oneTimePurchaseOfferDetails
                        // Stays null when the product has no one-time offer details, so the entry
                        // holds only the details.
                        var productItem: ProductRequest? = null
                        if (offerDetail != null) {
                            productItem = ProductRequest(
                                protocol.productId, protocol.productType, offerDetail.formattedPrice
                            )
                        }
                        productCache[protocol.productId] = ProductEntry(protocol, productItem)
                    } else {
                        // Each offer is cached under its basePlanId with the price of its first
                        // pricing phase; offers sharing a base plan id overwrite one another, and
                        // the last one is kept.
                        protocol.subscriptionOfferDetails?.forEach { subscriptionOfferDetail ->
                            val productItem = ProductRequest(
                                subscriptionOfferDetail.basePlanId,
                                protocol.productType,
                                subscriptionOfferDetail.pricingPhases.pricingPhaseList[0].formattedPrice
                            )
                            android.util.Log.d(
                                "GoogleBillingHelper",
                                "cache goodItem, id: ${subscriptionOfferDetail.basePlanId}, " + "product: ${subscriptionOfferDetail.pricingPhases.pricingPhaseList[0].formattedPrice}, " + "type: ${protocol.productType}"
                            )
                            productCache[subscriptionOfferDetail.basePlanId] =
                                ProductEntry(protocol, productItem)
                        }
                        // Written after the offers, so the product id maps to the details with no
                        // request. If a base plan id equals the product id, this entry replaces
                        // that offer's entry.
                        productCache[protocol.productId] = ProductEntry(protocol, null)
                    }
                }
            }
        }
    }
}
