/*
 * Draws its text twice on the same baseline: first a red pass whose stroke is widened by
 * outlineSpacing, then a white pass with the plain stroke width on top. The wider red stroke
 * therefore shows as a rim around white glyphs.
 */
package app.pendant

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan

class StrokeTextSpan(private val outlineSpacing: Float, private val strokeWidth: Float) : ReplacementSpan() {
    private val textColor: Int = Color.WHITE
    private val outlineColor: Int = Color.RED

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Reports the plain text width, with no extra for the outline stroke, and leaves fm
        // unchanged.
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null) {
            return
        }

        // 绘制红色边框
        paint.style = Paint.Style.FILL_AND_STROKE
        // E.g. strokeWidth 2 and spacing 4 give a 6px red stroke, so the red shows beyond the
        // white 2px stroke.
        paint.strokeWidth = strokeWidth + outlineSpacing
        paint.color = outlineColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)

        // 绘制白色填充文字
        paint.style = Paint.Style.FILL_AND_STROKE
        // The shared paint keeps this white colour and stroke width after draw returns.
        paint.color = textColor
        paint.strokeWidth = strokeWidth
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
