/*
 * Holds a user's id, name, portrait and extra string, all nullable.
 */
package chat.albemex.android.im.bean

data class User(
    var extra: String?,
    var id: String?,
    var name: String?,
    var portrait: String?
)
