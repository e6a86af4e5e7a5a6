/*
 * Tag record with a numeric icon, an id and a label, all of them nullable.
 */
package com.albemex.sdk.model

data class AttractiveTag(
    var icon: Int?,
    var id: Int?,
    var label: String?
)
