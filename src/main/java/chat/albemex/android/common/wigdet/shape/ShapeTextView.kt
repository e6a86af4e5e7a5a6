/*
 * A text view with shape attributes from ShapeBackgroundHelper and an optional marquee that runs
 * without real focus. While startMarquee is on, isFocused and both focus callbacks report focus as
 * held, which keeps the marquee scrolling.
 */
package chat.albemex.android.common.wigdet.shape

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import chat.albemex.android.R

open class ShapeTextView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : AppCompatTextView(context, set, 0) {

    override fun isFocused(): Boolean {
        return startMarquee || super.isFocused()
    }

    var startMarquee: Boolean = false
        set(value) {
            // Repeated values are ignored, so reading false in init leaves the default ellipsizing
            // untouched.
            if (field == value) {
                return
            }
            field = value
            if (value) {
                setSingleLine(true)
                ellipsize = TextUtils.TruncateAt.MARQUEE
                // -1 repeats the marquee without limit.
                marqueeRepeatLimit = -1
            } else {
                // Turning it off restores end ellipsis and drops focus so the marquee stops.
                ellipsize = TextUtils.TruncateAt.END
                isFocusable = false
                isFocusableInTouchMode = false
                clearFocus()
            }
        }

    init {
        ShapeBackgroundHelper(this, set)
        val array = context.obtainStyledAttributes(set, R.styleable.ShapeTextView)
        startMarquee = array.getBoolean(R.styleable.ShapeTextView_startMarquee, false)
        array.recycle()
    }

    override fun onFocusChanged(
        focused: Boolean, direction: Int, previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused || startMarquee, direction, previouslyFocusedRect)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus || startMarquee)
    }
}
