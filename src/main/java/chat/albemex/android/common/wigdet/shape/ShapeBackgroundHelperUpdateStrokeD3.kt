/*
 * Sets shape type, radii and stroke on the GradientDrawable used alone when the view had no
 * drawable; radii come from cornerRadii or, if null, radius in all eight slots.
 */
package chat.albemex.android.common.wigdet.shape

import android.graphics.drawable.GradientDrawable

internal class ShapeBackgroundHelperUpdateStrokeD3(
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
