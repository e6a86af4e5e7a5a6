/*
 * Reads shape attributes from a view's XML and applies them during construction. A positive radius
 * clips the view to a rounded outline. A GradientDrawable with shape, radii, stroke and fill or
 * gradient becomes the view's background or foreground. createDrawable chooses the fill, then one
 * of the three ShapeBackgroundHelperUpdateStroke functions, picked by the drawable the view
 * already has, sets shape, radii and stroke.
 */
package chat.albemex.android.common.wigdet.shape

import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import chat.albemex.android.R
import com.galbelix.common.utils.dpToPx
import lifecycle.clipToRoundedOutline
import lifecycle.createGradientDrawable

class ShapeBackgroundHelper(private val view: View, set: AttributeSet?) {

    var clipToOutline = true
    var applyForeground = false
    var shapeType = 0
    var radius = 0f
    var cornerRadii: FloatArray? = null
    private var strokeSize = 0
    private var strokeColor = 0
    private var dashWidth = 0f
    private var dashGap = 0f
    private var linearStartColor = 0
    private var linearEndColor = 0
    private var linearCenterColor: Int? = null
    private var orientation = GradientDrawable.Orientation.TOP_BOTTOM

    init {
        val ta: TypedArray = view.context.obtainStyledAttributes(
            set, R.styleable.ShapeBackgroundHelper, 0, 0
        )
        clipToOutline = ta.getBoolean(R.styleable.ShapeBackgroundHelper_shapeClipToOutline, true)
        applyForeground =
            ta.getBoolean(R.styleable.ShapeBackgroundHelper_shapeApplyForeground, false)
        shapeType = ta.getInt(R.styleable.ShapeBackgroundHelper_shapeViewType, shapeType)
        radius = ta.getDimension(R.styleable.ShapeBackgroundHelper_shapeViewRadius, radius)
        // Up to eight comma-separated dp numbers fill the x,y radius pairs from top-left
        // clockwise; missing or unreadable entries become 0, so "8,8,0,0" rounds only the top-left
        // corner.
        cornerRadii = ta.getString(R.styleable.ShapeBackgroundHelper_shapeViewCustomRadius)?.run {
            split(",").takeIf {
                it.isNotEmpty()
            }?.let { list ->
                if (view.isInEditMode) {
                    FloatArray(8) {
                        (list.getOrNull(it)?.toFloatOrNull()?.let { r ->
                            r * 3
                        }) ?: 0f
                    }
                } else {
                    FloatArray(8) {
                        (list.getOrNull(it)?.toFloatOrNull()?.let(::dpToPx)) ?: 0f
                    }
                }
            }
        }
        strokeSize =
            ta.getDimension(R.styleable.ShapeBackgroundHelper_shapeViewStrokeSize, strokeSize.toFloat()).toInt()
        strokeColor =
            ta.getColor(R.styleable.ShapeBackgroundHelper_shapeViewStrokeColor, strokeColor)
        dashWidth =
            ta.getDimension(R.styleable.ShapeBackgroundHelper_shapeViewStrokeDashWidth, dashWidth)
        dashGap =
            ta.getDimension(R.styleable.ShapeBackgroundHelper_shapeViewStrokeDashGap, dashGap)
        linearStartColor =
            ta.getColor(R.styleable.ShapeBackgroundHelper_shapeViewLinearStartColor, linearStartColor)
        // The center color stays null unless the attribute is present, which makes createDrawable
        // use two gradient colors.
        if (ta.hasValue(R.styleable.ShapeBackgroundHelper_shapeViewLinearCenterColor)) {
            linearCenterColor = ta.getColor(R.styleable.ShapeBackgroundHelper_shapeViewLinearCenterColor, 0)
        }
        linearEndColor =
            ta.getColor(R.styleable.ShapeBackgroundHelper_shapeViewLinearEndColor, linearEndColor)
        // Default 1 gives TOP_BOTTOM; any value outside 0 to 6 falls to BR_TL.
        orientation = when (ta.getInt(R.styleable.ShapeBackgroundHelper_shapeViewLinearOrientation, 1)) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            1 -> GradientDrawable.Orientation.TOP_BOTTOM
            2 -> GradientDrawable.Orientation.RIGHT_LEFT
            3 -> GradientDrawable.Orientation.BOTTOM_TOP
            4 -> GradientDrawable.Orientation.TL_BR
            5 -> GradientDrawable.Orientation.TR_BL
            6 -> GradientDrawable.Orientation.BL_TR
            else -> GradientDrawable.Orientation.BR_TL
        }
        // Recycled only after the last read; the TypedArray must not be used afterwards.
        ta.recycle()
        if (radius > 0) {
            val r = radius
            val clip = clipToOutline
            radius = r
            if (clip) {
                view.clipToRoundedOutline(r)
            }
        }
        // A drawable is built when clipping is off, a stroke width is set, custom radii exist, or
        // either gradient end color differs from -1.
        if (!clipToOutline || strokeSize.toFloat() > 0 || cornerRadii != null || linearStartColor != -1 || linearEndColor != -1) {
            val size = strokeSize
            val color = strokeColor
            strokeSize = size
            strokeColor = color
            // A ColorDrawable is replaced by a shape filled with its color, any other drawable
            // stays as the bottom layer under the new shape, and null yields the shape alone.
            val drawable = if (applyForeground) view.foreground else view.background
            when (drawable) {
                is ColorDrawable -> {
                    createDrawable(ShapeBackgroundHelperUpdateStrokeD1(this, drawable, size, color, dashWidth, dashGap))
                }

                else -> {
                    drawable?.let { d ->
                        val layerDrawable = LayerDrawable(
                            arrayOf(
                                d, createDrawable(ShapeBackgroundHelperUpdateStrokeD2(this, size, color, dashWidth, dashGap))
                            )
                        )
                        layerDrawable
                    } ?: createDrawable(ShapeBackgroundHelperUpdateStrokeD3(this, size, color, dashWidth, dashGap))
                }
            }.let {
                if (applyForeground) {
                    view.foreground = it
                } else {
                    view.background = it
                }
            }
        }
    }

    /**
     * With start, center and end colors all unset, a plain drawable is made and only action
     * configures it. Otherwise a linear gradient in the read orientation is built, with two colors
     * through createGradientDrawable or three here, and action runs on it last.
     */
    private fun createDrawable(action: (GradientDrawable) -> Unit): GradientDrawable {
        val centerColor = linearCenterColor
        val endColor = linearEndColor
        val startColor = linearStartColor
        return if (startColor == 0 && centerColor == null && endColor == 0) {
            GradientDrawable().also {
                action(it)
            }
        } else {
            val orientation = orientation
            if (centerColor == null) {
                createGradientDrawable(orientation = orientation, startColor, endColor, action)
            } else {
                GradientDrawable().apply {
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    colors = intArrayOf(startColor, centerColor, endColor)
                    this.orientation = orientation
                    action(this)
                }
            }
        }
    }
}
