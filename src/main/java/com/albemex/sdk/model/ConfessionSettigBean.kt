/*
 * Groups one ConfessionGift, two ConfessionGift lists, a gift package availability flag and coin
 * count, a TargetUser and a version number, each nullable and mutable.
 */
package com.albemex.sdk.model

data class ConfessionSettigBean(
     var confession_gift: ConfessionGift?,
     var cp_rights: List<ConfessionGift>?,
     var gift_package_available: Boolean?,
     var gift_package_rights: List<ConfessionGift>?,
     var gift_package_value_coin_cnt: Int?,
     var target_user: TargetUser?,
     var version: Int?
)
