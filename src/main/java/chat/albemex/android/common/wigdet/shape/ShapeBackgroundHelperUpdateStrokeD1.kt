/*
 * Configures a GradientDrawable with the helper's shape type and radii, fills it with the replaced
 * ColorDrawable's color and applies the stroke; a null cornerRadii falls back to radius copied
 * into all eight entries.
 */
package chat.albemex.android.common.wigdet.shape

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable

internal class ShapeBackgroundHelperUpdateStrokeD1(
    private val helper: ShapeBackgroundHelper,
    private val drawable: ColorDrawable,
    private val width: Int,
    private val color: Int,
    private val dashWidth: Float,
    private val dashGap: Float
) : (GradientDrawable) -> Unit {
    override fun invoke(p1: GradientDrawable) {
        p1.shape = helper.shapeType
        p1.cornerRadii = helper.cornerRadii ?: helper.radius.let {
            floatArrayOf(it, it, it, it, it, it, it, it)
        }
        p1.setColor(drawable.color)
        p1.setStroke(width, color, dashWidth, dashGap)
    }
}
