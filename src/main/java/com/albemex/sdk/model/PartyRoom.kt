/*
 * Describes one room entry with text, image fields, avatars and a link.
 */
package com.albemex.sdk.model

/**
 * index is the only non-null field and defaults to 0 when omitted.
 */
data class PartyRoom(var desc: String?, var background: String?, var button_img: String?, var button_text: String?, var avatar_list: List<String>?, var jump_link: String?, var index: Int = 0)
