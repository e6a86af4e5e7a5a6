/*
 * Profile record for one user: every field except userid is nullable, and userid defaults to zero
 * when not given.
 */
package chat.albemex.android.im.bean

data class Invitee(
    var age: Int?,
    var avatar_frame: String?,
    var avatar_url: String?,
    var country_flag: String?,
    var gender: Int?,
    var height: Int?,
    var is_member: Boolean?,
    var level: Int?,
    var medal: Any?,
    var medal_list: List<Any>?,
    var nickname: String?,
    var public_id: String?,
    var userid: Int = 0
)
