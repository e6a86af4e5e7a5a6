/*
 * View and drawable helpers. clipToRoundedOutline clips a view to corners capped at half its
 * height. createGradientDrawable builds a two-color linear gradient and lets the optional callback
 * adjust the drawable before returning it.
 */
package lifecycle

import android.graphics.drawable.GradientDrawable
import android.view.View

internal fun View.clipToRoundedOutline(radius: Float) {
    outlineProvider = RoundedOutlineProvider(false, radius)
    clipToOutline = true
}

internal fun createGradientDrawable(orientation: GradientDrawable.Orientation, startColor: Int, endColor: Int, callback: (GradientDrawable.() -> Unit)?): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    drawable.colors = intArrayOf(startColor, endColor)
    drawable.orientation = orientation
    callback?.invoke(drawable)
    return drawable
}
