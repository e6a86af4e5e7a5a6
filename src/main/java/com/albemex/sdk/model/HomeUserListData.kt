/*
 * Carries a page of user items with a next-page flag, an online count and room-viewing hints.
 */
package com.albemex.sdk.model

data class HomeUserListData(
    var has_next_page: Boolean?,
    var is_newbie_list: Boolean?,
    var items: List<UserItem>?,
    var users: List<UserItem>?,
    var key_area: Int?,
    var online_user_cnt: Int?,

    var can_view: Boolean?,//是否可以查看room
    var refuse_hint: String?,//room不能查看的 提示文案
    var random_join_party_room: PartyRoom?
)
