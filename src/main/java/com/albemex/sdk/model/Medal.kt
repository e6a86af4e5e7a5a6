package com.albemex.sdk.model

/**
 * 勋章
 */
data class Medal(
    var height : Int = 0,
    var icon: String?,
    var width: Int = 0
)
