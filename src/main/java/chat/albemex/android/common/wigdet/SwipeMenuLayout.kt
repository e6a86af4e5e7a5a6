/*
 * A horizontal swipe-to-reveal row. One content child sits at 0..width. Children before it are
 * laid out off the left edge and children after it off the right edge, and scrollX moves the
 * content to expose them. Touch events pass through dispatchTouchEvent, onInterceptTouchEvent and
 * onTouchEvent, which track the drag with lastTouchX, a VelocityTracker and isDragging, and feed
 * each step to scrollToOffset. On release, resetTouchState asks offsetX where to settle and
 * startAutoScroll animates there through the Scroller and computeScroll. mState records which side
 * is open, and a companion weak reference to the last expanded instance lets a touch on one row
 * collapse another.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.view.get
import app.callback2.MultiCallbackAdapter
import androidx.core.math.MathUtils.clamp
import app.widget.ChildDrawingOrderCallback
import app.widget.MenuScrollChangeListener
import app.widget.ScrollRestoreListener
import callbacks.DispatchingCallback
import chat.albemex.android.R
import java.lang.ref.WeakReference

/**
 * Implements Runnable so the row can post itself with postDelayed; run collapses it.
 */
class SwipeMenuLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), Runnable {

    /**
     * LeftExpanded means scrollX is negative and the children before the content are shown.
     * RightExpanded means scrollX is positive and the children after it are shown.
     */
    enum class State {
        NotExpanded,
        LeftExpanded,
        RightExpanded,
    }

    var scrollDuration = 250
    private val touchSlop: Int
    /**
     * -1 means no fixed distance threshold, so offsetX uses a third of the neighbouring menu
     * child's width instead. The setters reject values of 0 or less, so -1 can't be set again.
     */
    private var leftThresholdOffsetX = -1
    /**
     * Fling speed in pixels per second, compared with the velocity that offsetX computes over 1000
     * ms.
     */
    private var leftThresholdVelocityX = 600
    private var rightThresholdOffsetX = -1
    private var rightThresholdVelocityX = 600
    var freezeClickByExpanded = true
    /**
     * True until the first drag step of a gesture has chosen swipingRight; resetTouchState sets it
     * back.
     */
    private var needsReset = true
    /**
     * Set on ACTION_DOWN when this row or another row is expanded. While set,
     * onInterceptTouchEvent and onTouchEvent swallow the whole gesture, so no child click fires.
     */
    private var freezeClick = false
    private var isDragging = false
    /**
     * Selects the side that scrollToOffset clamps to: true for positive scrollX (children after
     * the content), false for negative scrollX.
     */
    private var swipingRight = false
    private var menuEnabled = true
    private var isAutoScrolling = false
    var collapseByClickContent = true
    private val scroller: Scroller
    private var lastTouchX: Float = 0f
    private var velocityTracker: VelocityTracker? = null
    private val mContentLayoutId: Int
    private var childDrawingOrderCallback: ChildDrawingOrderCallback? = null
    private var menuScrollChangeListener: MenuScrollChangeListener? = null

    /**
     * Any state other than NotExpanded registers this instance as lastExpandedLayout, so a touch
     * on a different row can find it and collapse it.
     */
    private var mState = State.NotExpanded
        set(value) {
            field = value
            if (value != State.NotExpanded && lastExpandedLayout?.get() != this) {
                lastExpandedLayout = WeakReference(this)
            }
        }

    /**
     * When layout_ios_style is true or absent, a drawing-order callback and a scroll listener are
     * installed. The listener's presence is what turns on the menu child translation in
     * scrollToOffset.
     */
    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        scroller = Scroller(context, DecelerateInterpolator())
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout)
        if (typedArray.getBoolean(R.styleable.SwipeMenuLayout_layout_ios_style, true)) {
            setChildDrawingOrderCallback(DispatchingCallback(this, 6))
            setMenuScrollChangeListener(MultiCallbackAdapter(this, 28))
        }
        // -1 when the attribute is missing, which makes the check in onFinishInflate fail.
        mContentLayoutId = typedArray.getResourceId(R.styleable.SwipeMenuLayout_layout_content_layout_id, -1)
        typedArray.recycle()
    }

    // Children placed before the content are drawn in reverse order.
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        // Only the callback's presence matters; none of its methods are called here. With the
        // content at index 2, drawing positions 0 and 1 map to children 1 and 0, so the outermost
        // left child is drawn last. Positions from 2 on are unchanged.
        return childDrawingOrderCallback?.let {
            val middlePosition = indexOfChild(mContentLayout)
            if (drawingPosition >= middlePosition) drawingPosition else middlePosition - 1 - drawingPosition
        } ?: super.getChildDrawingOrder(childCount, drawingPosition)
    }

    private val curX: Int
        get() = scrollX

    // Distance still to scroll to settle into the state picked from velocity and position.
    private val offsetX: Int
        get() {
            // Reading this value also assigns mState. It must therefore be read once per release,
            // and before the velocity tracker is recycled.
            val x = curX
            val velocityTracker = this.velocityTracker
            val LEFT_EXPANDED = State.LeftExpanded
            val RIGHT_EXPANDED = State.RightExpanded
            val NOT_EXPANDED = State.NotExpanded
            velocityTracker?.also {
                // Pixels per second; a negative value means the finger is moving left, which is
                // the direction that increases scrollX.
                it.computeCurrentVelocity(1000)
                val velocityX = it.xVelocity
                // A fling wins over position. An open side closes on a fast fling back toward the
                // content, and from closed a fast fling opens the side it points to. Example: in
                // RightExpanded, a velocityX of 800 is above 600, so the row collapses to 0.
                when (mState) {
                    State.LeftExpanded -> {
                        if (velocityX < -leftThresholdVelocityX) {
                            mState = NOT_EXPANDED
                            return -x
                        }
                    }
                    State.RightExpanded -> {
                        if (velocityX > rightThresholdVelocityX) {
                            mState = NOT_EXPANDED
                            return -x
                        }
                    }
                    else -> {
                        if (hasLeftMenu() && velocityX < -rightThresholdVelocityX) {
                            mState = RIGHT_EXPANDED
                            // Distance from the current scrollX to the scroll that puts the last
                            // child's right edge at the view's right edge, which is fully open.
                            return this[childCount - 1].right - width - x
                        }
                        if (hasRightMenu() && velocityX > leftThresholdVelocityX) {
                            mState = LEFT_EXPANDED
                            return this[0].left - x
                        }
                    }
                }
            }
            when {
                x == 0 -> mState = NOT_EXPANDED
                x > 0 -> {
                    val centerPosition = indexOfChild(mContentLayout)
                    val rightChild = this[centerPosition + 1]
                    // Example: a 300 px menu child next to the content with no fixed threshold
                    // gives an offset of 100. From closed, scrollX 120 opens fully. When already
                    // open, the row stays open only while less than 100 px remain to full open;
                    // otherwise it falls through to collapse.
                    val offset = if (rightThresholdOffsetX != -1) rightThresholdOffsetX else rightChild.width / 3
                    if (mState == RIGHT_EXPANDED) {
                        val residualOffset = this[childCount - 1].right - width - x
                        if (residualOffset < offset)
                            return residualOffset
                    } else if (x >= offset) {
                        mState = RIGHT_EXPANDED
                        return this[childCount - 1].right - width - x
                    }
                }
                else -> {
                    val centerPosition = indexOfChild(mContentLayout)
                    val leftChild = this[centerPosition - 1]
                    val offset = if (leftThresholdOffsetX != -1) leftThresholdOffsetX else leftChild.width / 3
                    if (mState == LEFT_EXPANDED) {
                        // Mirror of the right side: the positive distance still left toward
                        // this[0].left, returned negated so the scroll moves further left.
                        val residualOffset = x - this[0].left
                        if (residualOffset < offset) {
                            return -residualOffset
                        }
                    } else if (Math.abs(x) >= offset) {
                        mState = LEFT_EXPANDED
                        return this[0].left - x
                    }
                }
            }
            // Every case not settled above collapses back to scrollX 0.
            mState = NOT_EXPANDED
            return -x
        }

    /**
     * Ends a gesture. If a drag was in progress, it animates to the settle point from offsetX,
     * which needs the tracker's velocity and so runs before the recycle below. It also re-arms the
     * per-gesture direction choice.
     */
    fun resetTouchState() {
        if (isDragging) {
            isDragging = false
            startAutoScroll(offsetX, scrollDuration)
        }
        needsReset = true
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Each frame applies the Scroller position with updateSwipe true, so the side follows the sign
     * of currX. Once the animation is over, the listener is reset a single time, guarded by
     * isAutoScrolling.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollToOffset(scroller.currX, true)
            postInvalidateOnAnimation()
        } else if (isAutoScrolling) {
            isAutoScrolling = false
            menuScrollChangeListener?.reset()
        }
    }

    /**
     * True when at least one child precedes the content. Those children sit left of 0 and are
     * revealed by negative scrollX.
     */
    fun hasRightMenu(): Boolean {
        if (childCount == 1) {
            return false
        }
        val startCur = this.indexOfChild(this.mContentLayout)
        return startCur > 0
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (childCount == 1 || !menuEnabled) return super.dispatchTouchEvent(ev)
        val action = ev.action
        val x = ev.x
        // Only ACTION_DOWN is inspected here, before any child sees the event, so freezeClick is
        // already decided when onInterceptTouchEvent runs.
        if (action == MotionEvent.ACTION_DOWN) {
            freezeClick = false
            lastExpandedLayout?.also {
                val otherLayout = it.get()
                // If another row is still expanded, attached and in the same Context, this touch
                // is swallowed. When globalBlockMode is on, that row collapses after 150 ms, and
                // any collapse it already had pending is replaced rather than doubled.
                if (otherLayout != null
                    && otherLayout != this
                    && otherLayout.isAttachedToWindow
                    && otherLayout.parent != null
                    && otherLayout.context == context
                    && otherLayout.mState != State.NotExpanded
                ) {
                    if (freezeClickByExpanded) {
                        freezeClick = true
                    }
                    if (globalBlockMode) {
                        otherLayout.removeCallbacks(otherLayout)
                        otherLayout.postDelayed(otherLayout, 150L)
                    }
                }
            }
            if (mState != State.NotExpanded) {
                // x + curX converts the touch to content coordinates, where the content spans
                // 0..width. A hit therefore means a tap on the content, not on a revealed menu
                // child.
                if ((x + curX).toInt() in 0..width) {
                    if (freezeClickByExpanded) {
                        freezeClick = true
                    }
                    if (collapseByClickContent) {
                        removeCallbacks(this)
                        postDelayed(this, 150)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True when at least one child follows the content. Those children sit right of the view and
     * are revealed by positive scrollX.
     */
    fun hasLeftMenu(): Boolean {
        if (childCount == 1) {
            return false
        }
        return this.indexOfChild(this.mContentLayout) + 1 < this.childCount
    }

    /**
     * Scrolls to offset, clamped to the range of the side chosen by swipingRight. When updateSwipe
     * is true, the sign of offset chooses the side first, and an offset of zero keeps the previous
     * side.
     */
    fun scrollToOffset(offset: Int, updateSwipe: Boolean) {
        // A single child or a disabled menu clears all gesture and animation state and snaps back
        // to 0.
        if (childCount == 1 || !menuEnabled) {
            scroller.also {
                if (!it.isFinished)
                    it.abortAnimation()
            }
            isDragging = false
            isAutoScrolling = false
            needsReset = true
            swipingRight = false
            velocityTracker?.recycle()
            velocityTracker = null
            if (hasRightMenu() || hasLeftMenu()) {
                menuScrollChangeListener?.reset()
            }
            scrollTo(0, scrollY)
            return
        }
        if (updateSwipe) {
            if (offset > 0) {
                swipingRight = true
            } else if (offset < 0) {
                swipingRight = false
            }
        }
        // If the chosen side has no children, the call returns and scrollX is left unchanged.
        if (swipingRight) {
            if (!hasLeftMenu()) return
        } else {
            if (!hasRightMenu()) return
        }
        // Example: width 1080 with two 200 px children after the content gives a range of 0..400,
        // so an offset of 500 is clamped to 400.
        val scrollRange = if (swipingRight) Rect(0, 0, this[childCount - 1].right - width, 0) else Rect(this[0].left, 0, 0, 0)
        val offsetLimit = clamp(offset, scrollRange.left, scrollRange.right)
        scrollTo(offsetLimit, scrollY)
        // Example: a scrollX of 200 in a range 400 wide gives a fraction of 0.5.
        val fraction = Math.abs(offsetLimit.toFloat() / scrollRange.width())
        menuScrollChangeListener?.let {
            // Slide the outer menu items in along with the scroll progress.
            val contentIndex = indexOfChild(mContentLayout)
            // Children from contentIndex + 2 on start at the view's right edge when fraction is 0
            // and reach their laid-out place at 1; the child next to the content is not moved.
            // Example: a child at left 1280, with width 1080 and fraction 0.5, gets translationX
            // -100.
            if (swipingRight) {
                for (index in contentIndex + 2 until childCount) {
                    val child = this[index]
                    child.translationX = (1 - fraction) * (width - child.left)
                }
            } else {
                // Mirror of the right side: each child's right edge sits at 0 when closed. The
                // child directly before the content is not moved.
                for (index in 0 until contentIndex - 1) {
                    val child = this[index]
                    child.translationX = (1 - fraction) * -child.right
                }
            }
        }
    }

    fun startAutoScroll(distance: Int, duration: Int) {
        // A zero distance has nothing to animate, so the listener is reset here at once instead of
        // in computeScroll.
        if (distance == 0) {
            isAutoScrolling = false
            menuScrollChangeListener?.reset()
            return
        }
        isAutoScrolling = true
        // Starts from the current scrollX; the invalidation triggers computeScroll, which then
        // drives every frame.
        scroller.startScroll(curX, scrollY, distance, scrollY, duration)
        postInvalidateOnAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any delayed collapse posted with this row as the Runnable.
        removeCallbacks(this)
    }

    /**
     * Must be set before layout or touch handling. getChildDrawingOrder, onLayout, offsetX and
     * scrollToOffset all use its index as the boundary between the left and right children.
     */
    lateinit var mContentLayout: View

    fun setContentLayout(layout: View) {
        mContentLayout = layout
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflation fails unless layout_content_layout_id is set, and the !! below also fails if
        // no descendant has that id.
        check(mContentLayoutId != -1)
        if (mContentLayoutId != -1) {
            mContentLayout = findViewById<View>(mContentLayoutId)!!
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (childCount == 1 || !menuEnabled) return super.onInterceptTouchEvent(ev)
        val action = ev.action
        val x = ev.x
        // Once a drag is under way, every move is claimed, taking the gesture away from the
        // children.
        if (action == MotionEvent.ACTION_MOVE && isDragging) {
            return true
        }
        // A frozen gesture is claimed at once, so no child receives it.
        if (freezeClick) {
            return true
        }
        if (super.onInterceptTouchEvent(ev)) {
            return true
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                val scroller = scroller
                // A DOWN while the Scroller is still running counts as dragging, so the finger can
                // catch the row while it is settling.
                scroller.computeScrollOffset()
                isDragging = !scroller.isFinished
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement past touchSlop since the previous event claims the gesture and tells
                // the parent, such as a scrolling list, not to intercept it.
                if (Math.abs(x - lastTouchX) > touchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    isDragging = true
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain()
                    }
                    velocityTracker?.addMovement(ev)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> resetTouchState()
        }
        // Updated on every event so the next MOVE is compared with the latest x.
        lastTouchX = x
        return isDragging
    }

    /**
     * After FrameLayout's own pass the content keeps its place, and the other children are laid
     * out in two rows. Children before the content go right to left, leftward from x = 0. Children
     * after it go left to right from the view's width. GONE children get a zero-size box at the
     * current position.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val viewCenterPosition = indexOfChild(mContentLayout)
        var currentLeft = 0
        var currentTop = 0
        // Example: a 200 px child at content index - 1, with no margins, occupies -200..0, and the
        // child before it occupies -400..-200.
        for (index in viewCenterPosition - 1 downTo 0) {
            val child = this[index]
            if (child.visibility == View.GONE) {
                child.layout(currentLeft, currentTop, currentLeft, currentTop)
            } else {
                val lp = child.layoutParams as FrameLayout.LayoutParams
                val left = currentLeft - lp.rightMargin
                currentTop += lp.topMargin
                val top = currentTop
                val right = left - child.measuredWidth
                val bottom = top + child.measuredHeight
                child.layout(right, top, left, bottom)
                currentLeft = left - child.measuredWidth - lp.leftMargin
            }
        }
        // The right-hand row starts at this view's width, in its own coordinates.
        currentLeft = r - l
        for (index in viewCenterPosition + 1 until childCount) {
            val child = this[index]
            if (child.visibility == View.GONE) {
                child.layout(currentLeft, currentTop, currentLeft, currentTop)
            } else {
                val lp = child.layoutParams as FrameLayout.LayoutParams
                val left = currentLeft + lp.leftMargin
                currentTop += lp.topMargin
                val top = currentTop
                val right = left + child.measuredWidth
                val bottom = top + child.measuredHeight
                child.layout(left, top, right, bottom)
                currentLeft = left + child.measuredWidth + lp.rightMargin
            }
        }
    }

    /**
     * Handles the drag once it reaches this view, either because onInterceptTouchEvent claimed it
     * or because no child took the DOWN. Always returning true keeps later events of the gesture
     * coming here.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (childCount == 1 || !menuEnabled) return super.onTouchEvent(ev)
        var dragging = isDragging
        val action = ev.action
        val x = ev.x.also { dx ->
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    val scroller = this.scroller
                    if (!scroller.isFinished) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        scroller.abortAnimation()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Positive when the finger moves left, which increases scrollX.
                    var deltaX = lastTouchX - dx
                    val lastDragging = isDragging
                    val touchSlop = this.touchSlop
                    if (!lastDragging && Math.abs(deltaX) > touchSlop) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        isDragging = true
                        if (velocityTracker == null) {
                            velocityTracker = VelocityTracker.obtain()
                        }
                        velocityTracker?.addMovement(ev)
                        // Taking the slop off the first step keeps the content from jumping.
                        // Example: slop 16, last x 100 and new x 70 give a deltaX of 30, which
                        // becomes 14.
                        if (deltaX > 0) {
                            deltaX -= touchSlop
                        } else {
                            deltaX += touchSlop
                        }
                    }
                    dragging = isDragging
                    if (dragging) {
                        // The side is fixed once per gesture. An open side stays the target; from
                        // closed, the first drag direction chooses it. Starting a drag also
                        // cancels any pending collapse.
                        if (needsReset && (!lastDragging || Math.abs(deltaX) > touchSlop)) {
                            needsReset = false
                            if (collapseByClickContent && mState != State.NotExpanded) {
                                removeCallbacks(this)
                            }
                            swipingRight = when (mState) {
                                State.LeftExpanded -> false
                                State.RightExpanded -> true
                                else -> deltaX > 0
                            }
                        }
                        // updateSwipe is false so the chosen side is kept, and dragging past 0
                        // clamps there instead of crossing over to the other menu.
                        scrollToOffset(curX + deltaX.toInt(), false)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> resetTouchState()
            }
            lastTouchX = dx
        }
        // The tracker exists only after the slop was crossed; from then on, every event of the
        // gesture is added here.
        velocityTracker?.addMovement(ev)
        if (dragging || freezeClick) {
            return true
        }
        // When the gesture is neither a drag nor frozen, the event gets the normal View handling,
        // such as a click on this layout.
        super.onTouchEvent(ev)
        return true
    }

    companion object {
        /**
         * Held weakly so a detached row can be collected; dispatchTouchEvent also checks that the
         * row is attached and in the same Context.
         */
        private var lastExpandedLayout: WeakReference<SwipeMenuLayout>? = null

        /**
         * Returns true when it started a collapse. mState becomes NotExpanded at once. The scroll
         * back to 0 animates now if the layout is settled; otherwise a ScrollRestoreListener is
         * added for the next layout change.
         */
        fun collapseIfExpanded(layout: SwipeMenuLayout): Boolean {
            val duration = layout.scrollDuration
            if (layout.childCount != 1 && layout.menuEnabled && layout.mState != State.NotExpanded) {
                layout.mState = State.NotExpanded
                if (layout.isLaidOut && !layout.isLayoutRequested)
                    layout.startAutoScroll(-layout.curX, duration)
                else layout.addOnLayoutChangeListener(ScrollRestoreListener(layout, duration))
                return true
            }
            return false
        }

        var globalBlockMode = true
    }

    /**
     * Passing the current instance again does nothing; custom drawing order stays enabled only
     * while a callback is set.
     */
    fun setChildDrawingOrderCallback(callback: ChildDrawingOrderCallback?) {
        if (callback === childDrawingOrderCallback) {
            return
        }
        childDrawingOrderCallback = callback
        isChildrenDrawingOrderEnabled = callback != null
    }

    /**
     * Posted with a 150 ms delay from dispatchTouchEvent, whether by this row or by a row that is
     * touched while this one is open.
     */
    override fun run() {
        collapseIfExpanded(this)
    }

    /**
     * When disabled while open, menuEnabled is already false, so scrollToOffset takes its reset
     * branch and snaps to 0 without animation.
     */
    fun setMenuEnable(enable: Boolean) {
        menuEnabled = enable
        if (!enable && mState != State.NotExpanded) {
            scrollToOffset(0, true)
            mState = State.NotExpanded
            removeCallbacks(this)
        }
    }

    /**
     * Passing the current instance again is ignored; the outgoing listener gets reset() before it
     * is replaced.
     */
    fun setMenuScrollChangeListener(menuScrollChangeListener: MenuScrollChangeListener) {
        if (menuScrollChangeListener === this.menuScrollChangeListener) {
            return
        }
        this.menuScrollChangeListener?.reset()
        this.menuScrollChangeListener = menuScrollChangeListener
    }

    /**
     * Values of 0 or less are ignored, keeping the default or the last accepted value; the same
     * rule holds for the other threshold setters.
     */
    fun setLeftThresholdOffsetX(leftThresholdOffsetX: Int) {
        if (leftThresholdOffsetX <= 0) return
        this.leftThresholdOffsetX = leftThresholdOffsetX
    }

    fun setLeftThresholdVelocityX(leftThresholdVelocityX: Int) {
        if (leftThresholdVelocityX <= 0) return
        this.leftThresholdVelocityX = leftThresholdVelocityX
    }

    fun setRightThresholdOffsetX(rightThresholdOffsetX: Int) {
        if (rightThresholdOffsetX <= 0) return
        this.rightThresholdOffsetX = rightThresholdOffsetX
    }

    fun setRightThresholdVelocityX(rightThresholdVelocityX: Int) {
        if (rightThresholdVelocityX <= 0) return
        this.rightThresholdVelocityX = rightThresholdVelocityX
    }

    /**
     * Sets the same distance threshold for both sides.
     */
    fun setThresholdOffsetX(thresholdOffsetX: Int) {
        if (thresholdOffsetX <= 0) return
        leftThresholdOffsetX = thresholdOffsetX
        rightThresholdOffsetX = thresholdOffsetX
    }

    /**
     * Sets the same fling speed threshold for both sides.
     */
    fun setThresholdVelocityX(thresholdVelocityX: Int) {
        if (thresholdVelocityX <= 0) return
        leftThresholdVelocityX = thresholdVelocityX
        rightThresholdVelocityX = thresholdVelocityX
    }
}
