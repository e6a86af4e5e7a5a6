/*
 * A FrameLayout the user can drag around inside its parent, which snaps to the left or right side
 * when released. dispatchTouchEvent records the down point and starts a drag once movement passes
 * the touch slop. During the drag it moves the view by each event's delta, clamped to the parent
 * minus edgeInsets. On release it animates the view to the nearer side through
 * MarginAnimationListener. While dragging, onInterceptTouchEvent takes the gesture from the
 * children, and drag start and release are passed to eventEmitter as FeatureCallback objects.
 */
package chat.albemex.android.common.wigdet

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.math.MathUtils
import app.core.FeatureCallback
import app.widget.ListBuilder2
import app.widget.MarginAnimationListener
import chat.albemex.android.R
import com.galbelix.common.utils.dpToPxOfView
import kotlin.math.abs

class DraggableFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
{
    val eventEmitter = ListBuilder2()
    /**
     * The distance in pixels the finger must travel from the down point before a drag begins,
     * taken from the system configuration.
     */
    val touchSlop: Int
    /**
     * Pixel gaps kept between this view and the parent's left, top, right and bottom edges while
     * dragging and after snapping; they stay zero unless the edges attribute is set.
     */
    val edgeInsets: Rect
    /**
     * This only stops a horizontal gesture from starting a drag; once a drag has started, both
     * axes still follow the finger.
     */
    val disableHorizontalDrag: Boolean

    /**
     * These are raw screen coordinates: down is the gesture's start and is used for the slop test,
     * while lastRaw is the previous event and is used to move by the change since then.
     */
    private var downX: Float = 0f
    private var lastRawX: Float = 0f

    private var downY: Float = 0f
    private var lastRawY: Float = 0f

    var mDragging = false
        private set

    /**
     * These read measured sizes, so they hold valid values only after the parent has been
     * measured.
     */
    private val parentWidth: Int get() = (parent as View).measuredWidth
    private val parentHeight: Int get() = (parent as View).measuredHeight

    init
    {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        edgeInsets = Rect()

        val ta = context.obtainStyledAttributes(attrs, R.styleable.DraggableFrameLayout)
        disableHorizontalDrag = ta.getBoolean(R.styleable.DraggableFrameLayout_disableHorizontalDrag, false)
        val edges = ta.getString(R.styleable.DraggableFrameLayout_edges)
        if (edges != null)
        {
            // The attribute holds four comma-separated dp values in left, top, right, bottom
            // order, such as "0,80,12,60", and each is converted to pixels. Fewer than four
            // values, or text that is not an integer (including one with a space), makes this
            // throw.
            edges.split(",").map { dpToPxOfView(this@DraggableFrameLayout, it.toInt()) }.toIntArray().apply {
                edgeInsets.set(this[0], this[1], this[2], this[3])
            }
        }
        ta.recycle()
    }

    fun snapRight(from: Int, to: Int)
    {
        val parentBottom = parentHeight

        val top = this.top

        val width = this.measuredWidth
        val height = this.measuredHeight

        // The gap from this view's bottom to the parent's bottom; for example, a parent height of
        // 1920 and a bottom of 1700 give 220.
        val startRight = parentBottom - this.bottom
        val layoutParams = this.layoutParams

        // Animates an int from "from" to "to" over 350 ms. Each frame goes to
        // MarginAnimationListener together with the view's current top, size and bottom gap, with
        // mode 1 here versus 0 in snapLeft.
        ValueAnimator.ofInt(from, to).apply {
            duration = 350
            addUpdateListener(MarginAnimationListener(this@DraggableFrameLayout, startRight, top, width, height, 1))
            start()
        }
    }

    fun snapLeft(from: Int, to: Int)
    {
        val parentBottom = parentHeight

        val top = this.top

        val width = this.measuredWidth
        val height = this.measuredHeight

        val startRight = parentBottom - this.bottom
        ValueAnimator.ofInt(from, to).apply {
            duration = 350
            addUpdateListener(MarginAnimationListener(this@DraggableFrameLayout, startRight, top, width, height, 0))
            start()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean
    {
        when (ev.action)
        {
            MotionEvent.ACTION_DOWN ->
            {
                lastRawX = ev.rawX
                lastRawY = ev.rawY
                downX = lastRawX
                downY = lastRawY
                mDragging = false
            }

            MotionEvent.ACTION_MOVE ->
            {
                // Deltas are taken from the previous event, not from the down point, so each move
                // shifts the view by just the latest change.
                val offsetX = ev.rawX - lastRawX
                val offsetY = ev.rawY - lastRawY
                lastRawX = ev.rawX
                lastRawY = ev.rawY

                if (!mDragging)
                {
                    val horizontalOffset = abs(downX - ev.rawX)
                    val verticalOffset = abs(downY - ev.rawY)
                    // Example with touchSlop 16 and a down at (100, 200): a move to (105, 220) is
                    // vertical by 20 against 5 and starts a drag. A move to (130, 205) starts one
                    // by its horizontal 30, unless horizontal drag is disabled.
                    if (verticalOffset >= touchSlop && verticalOffset > horizontalOffset)
                        mDragging = true
                    else if (!disableHorizontalDrag && horizontalOffset >= touchSlop)
                        mDragging = true
                    if (mDragging)
                        // This is sent only at the move that starts the drag, because mDragging
                        // stays true until the next down.
                        eventEmitter.takeFirst(FeatureCallback(2))
                }

                if (mDragging)
                {
                    // The clamp limits keep left at least edgeInsets.left and right at most
                    // parentWidth minus edgeInsets.right. For example, with left 30 and a left
                    // inset of 10, a delta of -50 is cut to -20.
                    offsetLeftAndRight(
                            MathUtils.clamp(
                                    offsetX,
                                    -(left - edgeInsets.left).toFloat(),
                                    (parentWidth - edgeInsets.right - right).toFloat()
                            ).toInt()
                    )
                    offsetTopAndBottom(
                            MathUtils.clamp(
                                    offsetY,
                                    -(top - edgeInsets.top).toFloat(),
                                    (parentHeight - bottom - edgeInsets.bottom).toFloat()
                            ).toInt()
                    )

                }
            }

            MotionEvent.ACTION_UP ->
            {
                // This runs on every release, including a tap that never became a drag, and
                // compares the view's center with the middle of the parent.
                val centerX = left + measuredWidth / 2.0f
                if (centerX > parentWidth / 2.0f)
                {
                    // Decides which edge the layout params anchor the view to. A FrameLayout
                    // gravity other than LEFT, or a ConstraintLayout child without a
                    // start-to-start constraint, counts as right-anchored, and each case then
                    // animates the matching gap.
                    val isRightGravity = when (val params = layoutParams)
                    {
                        is FrameLayout.LayoutParams -> (params.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.LEFT
                        is ConstraintLayout.LayoutParams -> params.startToStart == ConstraintLayout.LayoutParams.UNSET
                        else -> false
                    }

                    val parentRight = parentWidth

                    if (isRightGravity)
                    {
                        snapRight(
                                parentRight - right,
                                edgeInsets.right
                        )
                    }
                    else
                    {
                        snapLeft(
                                left,
                                parentRight - measuredWidth - edgeInsets.right
                        )
                    }
                }
                else
                {
                    val isRightGravity = when (val params = layoutParams)
                    {
                        is FrameLayout.LayoutParams -> (params.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.LEFT
                        is ConstraintLayout.LayoutParams -> params.startToStart == ConstraintLayout.LayoutParams.UNSET
                        else -> false
                    }

                    if (isRightGravity)
                    {
                        val parentRight = parentWidth

                        // The end value puts the left edge at edgeInsets.left; with a parent width
                        // of 1080, a width of 200 and a left inset of 10, the right gap becomes
                        // 870.
                        snapRight(
                                parentRight - right,
                                parentRight - measuredWidth - edgeInsets.left
                        )
                    }
                    else
                    {
                        snapLeft(
                                left,
                                edgeInsets.left
                        )
                    }
                }

                // Release is reported right after the snap animation has been started, not after
                // it ends.
                eventEmitter.takeFirst(FeatureCallback(1))
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean
    {
        // Once dragging, returning true takes the rest of the gesture from the children, which
        // then receive ACTION_CANCEL.
        return mDragging || super.onInterceptTouchEvent(ev)
    }

    companion object
    {
        const val DEFAULT_INDEX = 0
    }
}
