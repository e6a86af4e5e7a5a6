/*
 * Groups a gift, both parties and the invite details into one data record.
 */
package chat.albemex.android.im.bean

data class ConfessionGiftWrap(
    var digest: String?,
    var expire_timestamp: Int = 0,
    var gift: Gift?,
    var invite_code: String?,
    var invitee: Invitee?,
    var inviter: Inviter?,
    var cmd: String?
)
