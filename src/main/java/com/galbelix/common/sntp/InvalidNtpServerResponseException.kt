/*
 * Builds an IOException whose message fills the format string with the property, then allowed
 * skew, then measured skew, formatted in the default locale.
 */
package com.galbelix.common.sntp

import java.io.IOException
import java.util.Locale

class InvalidNtpServerResponseException(message: String, property: String, skewInS: Float, allowedSkewInS: Float) :
    IOException(String.format(Locale.getDefault(), message, property, allowedSkewInS, skewInS)) {
    override val message: String = String.format(Locale.getDefault(), message, property, allowedSkewInS, skewInS)
    constructor(message: String) : this(message, "", 0F, 0F)
}
