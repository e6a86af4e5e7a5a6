package payment

/**
 * A store product to look up: its id, its type (BillingClient.ProductType.INAPP or SUBS) and the
 * price text, which the store's answer replaces.
 */
data class ProductRequest(val productId: String, val productType: String, val price: String?)
