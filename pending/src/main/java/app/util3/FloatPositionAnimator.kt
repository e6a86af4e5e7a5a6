/*
 * Builds the entry animation for a floating window: it picks whether the x or y coordinate moves
 * and from which off-screen edge it starts, based on the side pattern and the window's distances
 * to the display edges. It then returns a ValueAnimator running from that start to the window's
 * current position. The animated values reach the window through a FloatUpdateListener, which
 * receives start, end and axis together with the layout params, window manager, view and the
 * animator itself.
 */
package app.util3

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern
import floatanim.BaseFloatAnimator
import floatlistener.FloatUpdateListener
import kotlin.math.min

class FloatPositionAnimator(type: Int) : BaseFloatAnimator(type) {
    
    companion object {
        /**
         * The status bar height is added only when the view's screen y equals layoutParams.y. The
         * result stays 0 otherwise, and also when the android status_bar_height dimension is not
         * found.
         */
        private fun statusBarOffset(view: View, layoutParams: WindowManager.LayoutParams):Int {
            var statusBarOffset: Int = 0
            view.run {
                //判断下是否考虑到了状态栏高度
                val displayLocationY = IntArray(2)
                getLocationOnScreen(displayLocationY)
                val totalYLocation = displayLocationY[1]
                if (totalYLocation == layoutParams.y) {
                    context.applicationContext.resources.run {
                        val statusBarHeightResourceId =
                            getIdentifier("status_bar_height", "dimen", "android")
                        if (statusBarHeightResourceId > 0) {
                            statusBarOffset = getDimensionPixelSize(statusBarHeightResourceId)
                        }
                    }
                }
            }
            return statusBarOffset
        }
    }
    
    override fun createAnimator(view: View, layoutParams: WindowManager.LayoutParams,
                                windowManager: WindowManager, sidePattern: SidePattern): ValueAnimator {
        val start: Int
        val end: Int
        // true when the x coordinate is animated, false for the y coordinate
        var horizontal = false
        val displaySize = Rect()
        windowManager.defaultDisplay.getRectSize(displaySize)
        val dx = layoutParams.x
        // Gap between the view's right edge, shifted by the window x, and the display's right
        // edge; for example display right 1080, view.right 200 and x 100 give 780.
        val distanceRightLimit = displaySize.right - (view.right + dx)
        val dy = layoutParams.y
        val distanceBottomLimit = displaySize.bottom - (view.bottom + dy)
        // The nearest horizontal and vertical edge distances; they are compared only in the else
        // branch to choose the axis.
        val distanceXToWindowLimit = min(dx, distanceRightLimit)
        val distanceYToWindowLimit = min(dy, distanceBottomLimit)
        // grouped by the ordinal of the side pattern
        when (sidePattern.ordinal) {
            0, 5, 12 -> {
                end = layoutParams.x
                // Starts off the nearer side: from -view.right when the left gap is smaller, else
                // from the display's right edge; with x 100 and a right gap of 780 it starts at
                // -view.right.
                start = if (dx < distanceRightLimit) -view.right else displaySize.right
                horizontal = true
            }
            1, 8 -> {
                // This group enters from the left edge and stops at the current x.
                end = layoutParams.x
                start = -view.right
                horizontal = true
            }
            2, 9 -> {
                end = layoutParams.x
                start = displaySize.right
                horizontal = true
            }
            3, 10 -> {
                end = layoutParams.y
                start = -view.bottom
            }
            4, 11 -> {
                end = layoutParams.y
                // The starting y lies below the display bottom and is shifted further by
                // statusBarOffset when the view's screen y equals its window y.
                start = displaySize.bottom + statusBarOffset(view, layoutParams)
            }
            6, 13 -> {
                end = layoutParams.y
                start = if (dy < distanceBottomLimit) -view.bottom else displaySize.bottom +
                        statusBarOffset(view, layoutParams)
            }
            else -> {
                // Ties go to the x axis; with dx 100, a right gap of 780 and a y gap of 300, x
                // animates from -view.right.
                if (distanceXToWindowLimit <= distanceYToWindowLimit) {
                    end = layoutParams.x
                    start = if (dx < distanceRightLimit) -view.right else displaySize.right
                    horizontal = true
                } else {
                    end = layoutParams.y
                    start = if (dy < distanceBottomLimit) -view.bottom else displaySize.bottom +
                            statusBarOffset(view, layoutParams)
                }
            }
        }
        return ValueAnimator.ofInt(start, end).apply {
            // Start, end and axis travel as one Triple to the listener, along with this animator,
            // whose values run from start to end.
            addUpdateListener(FloatUpdateListener(
                Triple(start, end, horizontal),
                layoutParams,
                windowManager,
                view,
                this,
                1
            ))
        }
    }
}
