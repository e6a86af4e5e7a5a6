/*
 * Sets the helper's shape type, custom radii or radius repeated eight times, and stroke on a
 * GradientDrawable layered above an existing drawable, leaving its fill as createDrawable made it.
 */
package chat.albemex.android.common.wigdet.shape

import android.graphics.drawable.GradientDrawable

internal class ShapeBackgroundHelperUpdateStrokeD2(
    private val helper: ShapeBackgroundHelper,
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
        p1.setStroke(width, color, dashWidth, dashGap)
    }
}
