/*
 * Holds an order's number, description, preorder parameters and prices; only total_dollar_price
 * has a default, which is 0.
 */
package com.albemex.sdk.model

data class WeChatPayResponse(
    var order_no:String?,
    var pay_desc:String?,
    var preorder_params: PreorderParams?,
    var total_dollar_price:Int = 0,
    var total_yuan_price:String?
)
