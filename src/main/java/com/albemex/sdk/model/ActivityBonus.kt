/*
 * Pairs an optional icon with an optional text for an activity bonus.
 */
package com.albemex.sdk.model

data class ActivityBonus (
    var icon: String?,
    var text: String?
)
