/*
 * Carries the product id and order type for a WeChat Pay order request.
 */
package com.albemex.sdk.model

data class WeChatPayRequestBody(
    var product_id:String?,
    var order_type:Int?
)
