package app.coroutine

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/**
 * Draws the wrapped drawable unchanged but reports the given padding, so a view using it as its
 * background keeps the bubble's content padding.
 */
class PaddedDrawable(drawable: Drawable, private val padding: Rect) : DrawableWrapper(drawable) {

    override fun getPadding(outPadding: Rect): Boolean {
        outPadding.set(padding)
        return true
    }
}
