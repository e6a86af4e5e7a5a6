/*
 * Holds a user's profile fields as nullable vars: the same properties as RankUserInfoData except
 * contribution, charm_level and wealth_level.
 */
package com.albemex.sdk.model

data class TargetUser (
    var age: Int?,
    var avatar_frame: String?,
    var avatar_url: String?,
    var country_flag: String?,
    var gender: Int?,
    var height: Int?,
    var level: Int?,
    var medal: Any?,
    var medal_list: List<Any?>?,
    var nickname: String?,
    var public_id: String?,
    var userid: Int?
)
