/*
 * Acts as a drawable callback that redraws the text view holding the span whenever the drawable
 * invalidates, and ignores scheduling requests.
 */
package app.ui

import android.graphics.drawable.Drawable
import chat.albemex.android.ext.GlideImageSpanV2

/**
 * drawable 请求刷新时重绘所在的 TextView
 */
class DrawableInvalidator(private val view: GlideImageSpanV2) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) = view.textView.invalidate()
    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {}
    override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
}
