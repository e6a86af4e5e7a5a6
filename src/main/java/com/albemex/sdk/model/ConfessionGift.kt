/*
 * Gift record in which every field is nullable except price, cross_out_price and price_label.
 * Those three default to 0, 0 and "" when omitted.
 */
package com.albemex.sdk.model

data class ConfessionGift(
    var effect_file: String?,
    var icon: String?,
    var id: Int?,
    var name: String?,
    var native_region: Int?,
    var price: Int = 0,
    var price_type: Int?,
    var t: Int?,
    var text: String?,
    var value_coin_cnt: Int?,
    var cross_out_price: Int = 0,
    var price_label: String = ""
)
