/*
 * A gift record in which every field may be null, so readers must check.
 */
package chat.albemex.android.im.bean

data class Gift(
    var effect_file: String?,
    var icon: String?,
    var id: Int?,
    var name: String?,
    var native_region: Int?,
    var price: Int?,
    var price_type: Int?,
    var t: Int?
)
