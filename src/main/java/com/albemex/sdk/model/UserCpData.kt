/*
 * Holds one CpZone reference that stays null until set, and as a plain class it compares by
 * identity.
 */
package com.albemex.sdk.model

class UserCpData{
    var cp_zone: CpZone? = null
}
