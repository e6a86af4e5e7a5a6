/*
 * A single-line text view whose text scrolls as a marquee without stopping. It forwards only focus
 * gains to TextView, so it stays focused and the scrolling continues. A private helper can change
 * the scroll speed by reflection.
 */
package chat.albemex.android.common.wigdet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.lang.reflect.Field

class MarqueeView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        // TextView runs a marquee only for single-line text with MARQUEE ellipsizing while it is
        // focused or selected, which is why focusability is enabled as well.
        setSingleLine()
        setEllipsize(TextUtils.TruncateAt.MARQUEE)
        // -1 means repeat indefinitely.
        setMarqueeRepeatLimit(-1)
        setFocusable(true)
        setFocusableInTouchMode(true)
    }

    @SuppressLint("PrivateApi")
    private fun setMarqueeSpeed(newSpeed: Float) {
        try {
            val mMarqueeField: Field = TextView::class.java.getDeclaredField("mMarquee")
            mMarqueeField.setAccessible(true)
            // The marquee object exists only after scrolling has started; if it is null yet, this
            // returns with no change.
            val mMarquee = mMarqueeField.get(this) ?: return

            val mPixelsPerSecondField: Field = mMarquee.javaClass.getDeclaredField("mPixelsPerSecond")
            mPixelsPerSecondField.setAccessible(true)
            val mPixelsPerSecond = mPixelsPerSecondField.get(mMarquee) as Float
            mPixelsPerSecondField.set(mMarquee, newSpeed)
            // Logs the previous speed read from the field, then the new one.
            Log.i("MarqueeView", "setMarqueeSpeed: $mPixelsPerSecond")
            Log.i("MarqueeView", "setMarqueeSpeed: $newSpeed")
        } catch (e: ClassNotFoundException) {
            Log.e("MarqueeView", "setMarqueeSpeed: 设置跑马灯速度失败", e)
        } catch (e: NoSuchFieldException) {
            Log.e("MarqueeView", "setMarqueeSpeed: 设置跑马灯速度失败", e)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    // Focus loss is ignored so the marquee keeps scrolling
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) super.onFocusChanged(true, direction, previouslyFocusedRect)
    }

    /**
     * Window focus loss is also dropped, so switching windows does not stop the scroll.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) super.onWindowFocusChanged(true)
    }

}
