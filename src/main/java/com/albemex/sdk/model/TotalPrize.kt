/*
 * Pairs a prize string with nullable integer type and value fields.
 */
package com.albemex.sdk.model

data class TotalPrize (
        var prize: String?,
        var prize_type: Int?,
        var prize_value: Int?) {

}
