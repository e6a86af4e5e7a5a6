/*
 * Holds one user's profile as a mutable data class, with optional nested room, party-room and card
 * objects; it has no logic of its own.
 */
package com.albemex.sdk.model

import com.albemex.sdk.model.room.RoomInfo

/**
 * Every property has a default (age is 0 and the rest are null), so UserItem() is valid; the
 * top-level avatar_url and User.avatar_url are separate fields that are never synced.
 */
data class UserItem(
    var age: Int = 0,
    var attractive_tags: List<AttractiveTag>? = null,
    var audioroom: RoomInfo.MyRoom? = null,
    var avatar_url: String? = null,
    var city_name: String? = null,
    var gender: Int? = null,
    var height: Int? = null,
    var is_member: Boolean? = null,
    var level: Int? = null,
    var nickname: String? = null,
    var online_status: Int? = null,
    var online_time: String? = null,
    var region: String? = null,
    var region_label: String? = null,
    var region_reason: String? = null,
    var region_reason_label: String? = null,
    var short_intro: String? = null,
    var userid: Int? = null,
    var partyRoom: PartyRoom? = null,
    var user: User? = null
) {
    /** The user's home-page card: first dress-up rack, avatar and country flag. */
    data class User(
        var racks: List<Any?>? = null,
        var avatar_url: String? = null,
        var country_flag_url: String? = null
    )
}
