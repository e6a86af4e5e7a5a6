/*
 * Draws a string of decimal digits with one drawable per digit, scaled to fill the view's width
 * and centred. setNumber parses the string into digit indices and invalidates. onDraw turns each
 * digit's width-to-height ratio and the fixed gaps into a common scale, which is also the digit
 * height in pixels.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import chat.albemex.android.R

class LuckyNumberView(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {
    /**
     * Pixel gap between adjacent digits, read from attributes with a default of 0.
     */
    private val widthGap : Float
    /**
     * Upper bound on the scale, which is the digit height in pixels; by default there is no limit.
     */
    private var maxHeight : Float = Float.MAX_VALUE
    private val digitDrawables = arrayOf(
        R.drawable.effect_number_0, R.drawable.effect_number_1, R.drawable.effect_number_2, R.drawable.effect_number_3, R.drawable.effect_number_4,
        R.drawable.effect_number_5, R.drawable.effect_number_6, R.drawable.effect_number_7, R.drawable.effect_number_8, R.drawable.effect_number_9
    )
    // Width of each digit relative to its height
    private val digitWidths = floatArrayOf(1.14286f, 0.5f, 1.0f, 1.07143f, 1.14286f, 1.0f, 1.07143f, 1.0f, 1.07143f, 1.07143f)
    /**
     * Stays null until a numeric string is accepted, and onDraw draws nothing while it is null.
     */
    private var digits : IntArray? = null
    private var number = ""


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val digits = digits ?: return
        var sourceDigitWidth = 0f
        for (i in digits.indices) {
            sourceDigitWidth += digitWidths[digits[i]]
        }
        val sourceTotalWidth = gap(digits)
        val avaWidth = width - sourceTotalWidth
        // Since widths are relative to height, the free width divided by the summed ratios gives
        // the height. For "17" with a width of 200 and a gap of 10: ratios 0.5 + 1.0 = 1.5, so the
        // scale is 190/1.5 ≈ 126.7, unless maxHeight is lower.
        val scale= (avaWidth.toFloat() / sourceDigitWidth).coerceAtMost(maxHeight)
        val realDigitWidth = scale * sourceDigitWidth
        val realDigitHeight = scale
        val realTotalWidth = realDigitWidth + sourceTotalWidth
        // Centres the row when maxHeight has cut the scale below what fills the width; otherwise
        // the x offset is 0.
        canvas.withTranslation(
            (canvas.width - realTotalWidth) / 2f,
            (canvas.height - realDigitHeight) / 2f
        ) {
            for (i in digits) {
                // The drawable is looked up again for every digit in every frame.
                var drawable = ContextCompat.getDrawable(context, digitDrawables[i])
                val digitWidth = digitWidths[i] * scale
                if (drawable is BitmapDrawable) {
                    drawable = drawable.apply {
                        setAntiAlias(true)
                        setDither(true)
                    }
                }
                drawable?.setBounds(
                    0, 0, digitWidth.toInt(), realDigitHeight.toInt()
                )
                drawable?.draw(this)
                // Moves the canvas origin past this digit and one gap; withTranslation restores it
                // afterwards.
                translate(digitWidth + widthGap, 0f)
            }
        }
    }

    /**
     * n digits have n - 1 gaps; e.g. 3 digits with a gap of 4 take 8 px.
     */
    private fun gap(digits: IntArray) =
         widthGap * (digits.size - 1)


    /**
     * The property initializers above run first, so number and digits already exist when setNumber
     * is called here. Moving this block above them would let their initializers overwrite what
     * setNumber stored.
     */
    init {
        val type = context.obtainStyledAttributes(attrs, R.styleable.LuckyNumberView)
        widthGap = type.getDimension(R.styleable.LuckyNumberView_number_width_gap, 0F)
        maxHeight = type.getDimension(R.styleable.LuckyNumberView_number_height_max, Float.MAX_VALUE)
        val defaultNumber = type.getString(R.styleable.LuckyNumberView_number_default)
        type.recycle()
        if (defaultNumber != null) {
            setNumber(defaultNumber)
        }
    }

    /**
     * An identical string is ignored, and a string that is not all digits leaves the current
     * number in place.
     */
    fun setNumber(number: String) {
        if (this.number == number) {
            return
        }
        if (TextUtils.isDigitsOnly(number)) {
            this.number = number
            digits = number.map { it.toString().toInt() }.toIntArray()
            invalidate()
        }
    }
}
