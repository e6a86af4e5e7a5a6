/*
 * Holds a user's profile fields together with contribution, charm level and wealth level; every
 * property is a nullable var, so any of them may be null or reassigned.
 */
package com.albemex.sdk.model

data class RankUserInfoData (
    var age: Int?,
    var avatar_frame: String?,
    var avatar_url: String?,
    var charm_level: Int?,
    var contribution: Int?,
    var country_flag: String?,
    var gender: Int?,
    var height: Int?,
    var level: Int?,
    var medal: Any?,
    var medal_list: List<Any?>?,
    var nickname: String?,
    var public_id: String?,
    var userid: Int?,
    var wealth_level:Int?,
        )
