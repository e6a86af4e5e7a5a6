/*
 * Carries a phone area code and phone number, both non-null and required at construction.
 */
package com.albemex.sdk.model

data class SendSmsCodeBody (
    var phone_area_code: Int,
    var phone_number: String
        )
