/*
 * Holds which sign-in options are enabled, with region, slogan and last login type, and derives
 * two checks from the flags.
 */
package com.albemex.sdk.model

data class LoginConfigs(
    var guess_native_region: Int?,
    var has_apple_login: Boolean,
    var has_facebook_login: Boolean,
    var has_fast_login: Boolean,
    var has_google_login: Boolean,
    var has_phone_login: Boolean,
    var slogan: String?,
    var user_from_china: Boolean,
    var last_login_type: Int = 0
) {

    //配置中没有google facebook登录
    fun getNoGoogleFaceBook(): Boolean {
        // The phone, fast and apple flags play no part here.
        val b = listOf(
            has_facebook_login,
            has_google_login
        )
            .none { it }
        return b
    }

    fun getOnlyOneLoginWay(): Boolean {
        // Counts true flags among facebook, google, phone and fast; e.g. only phone true gives 1,
        // so true, and apple is never counted.
        val b = listOf(
            has_facebook_login,
            has_google_login,
            has_phone_login,
            has_fast_login
        ).count { it } == 1
        return b
    }
}
