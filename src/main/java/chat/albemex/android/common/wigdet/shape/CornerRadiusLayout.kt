/*
 * Clips each child's drawing to a rounded rectangle the size of this layout once setCornerRadius
 * has supplied at least eight radii; with fewer, children draw unclipped.
 */
package chat.albemex.android.common.wigdet.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.view.View
import android.widget.FrameLayout

class CornerRadiusLayout(context: Context) : FrameLayout(context, null) {
    private var cornerRadii: FloatArray = floatArrayOf()
    private val clipPath = Path()

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        // addRoundRect reads eight values, an x and y radius per corner from top-left clockwise.
        return if (cornerRadii.size < 8) {
            super.drawChild(canvas, child, drawingTime)
        } else {
            clipPath.reset()
            clipPath.addRoundRect(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                cornerRadii,
                Path.Direction.CW
            )
            // Saving and restoring around each child keeps the clip from reaching later drawing.
            canvas.save()
            canvas.clipPath(clipPath)
            super.drawChild(canvas, child, drawingTime).also {
                canvas.restore()
            }
        }
    }

    fun setCornerRadius(arr: FloatArray) {
        cornerRadii = arr
    }
}
