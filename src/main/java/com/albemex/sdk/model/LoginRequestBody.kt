/*
 * Pairs a channel string with a user token; both are nullable.
 */
package com.albemex.sdk.model

data class LoginRequestBody(
    var channel_t : String?,
    var user_token : String?
)
