package payment

/**
 * A product the store described: [protocol] is its ProductDetails (or SkuDetails on older stores),
 * [request] the product with the store's price, null when the store gave none.
 */
class ProductEntry(val protocol: Any, val request: ProductRequest?)
