/*
 * Pairs a nullable Medal with a nullable Int in one data value.
 */
package com.albemex.sdk.model

data class ProfileMedia(var medal: Medal?, var t: Int?)
