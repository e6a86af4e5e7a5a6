/*
 * Groups seven nullable string fields, including sign and timestamp, into one value.
 */
package com.albemex.sdk.model

/**
 * The package field is backticked because package is a Kotlin keyword.
 */
data class PreorderParams(var appid: String?, var noncestr: String?, var `package`: String?,
                          var partnerid: String?, var prepayid: String?, var sign: String?,
                          var timestamp: String?)
