/*
 * Arranges a scrolling content view above a bottom-anchored input view, an optional panel just
 * below the visible bottom edge, and any further children overlaid at the top-left, and moves them
 * as the soft keyboard animates. At inflation the scroll target is moved into an inner
 * KScrollYLayout wrapper, whose scroll offset, rather than its position, shifts the content. An
 * ImeAnimationHelper drives three callbacks: the first snapshots the wrapper's scroll bounds and
 * the keyboard height, the second scrolls this whole layout by the animated value and lets the
 * wrapper follow, and the third restores savedScrollY. Layout keeps the wrapper's keyboardOffset
 * equal to how far the input has grown past its minimum height, which is taken from the first
 * measure when none is set.
 */
package chat.albemex.android.common.wigdet.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.math.MathUtils
import app.insets.ImeChangeListener
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.OverScrollLayout
import app.insets.AttachStateListener
import kotlin.LazyThreadSafetyMode
import kotlin.math.max

class KLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs, 0) {
    /**
     * Created on first access; onFinishInflate wraps the scroll target in it, so every later use
     * sees the same instance.
     */
    private val scrollYLayoutLazy = lazy(LazyThreadSafetyMode.NONE) { KScrollYLayout(context) }
    private val scrollYLayout by scrollYLayoutLazy

    /**
     * Resolved on first access, after inflation; the !! throws if no child has the input id.
     */
    private val inputLayoutLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(inputLayoutId)!! }
    private val inputLayout by inputLayoutLazy
    /**
     * Stays null when the panel id is absent or matches no child; all panel handling below is
     * skipped in that case.
     */
    private val panelLayoutLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(panelLayoutId) }
    private val panelLayout by panelLayoutLazy

    private var scrollTargetId = -1
    private var inputLayoutId = -1
    private var panelLayoutId = -1
    /**
     * Set to true only at the end of init, so exactly one onMeasure pass records the input's
     * minimum height.
     */
    private var firstMeasure: Boolean = false

    /**
     * Preferred resting scroll for the wrapper: adjustScrollForKeyboard aims at it instead of the
     * keyboard-derived position, and the third callback scrolls to it and then clears it.
     */
    var savedScrollY: Int? = null

    /**
     * IME height while the helper reports the keyboard visible, otherwise 0; refreshed only in the
     * first callback.
     */
    var keyboardHeight = 0
    val kHelper = ImeAnimationHelper().apply {
        typeMask = 0
        attachView = this@KLayout
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.KLayout)
        scrollTargetId = array.getResourceId(R.styleable.KLayout_layout_scroll_target_id, -1)
        inputLayoutId = array.getResourceId(R.styleable.KLayout_layout_input_layout_id, -1)
        panelLayoutId = array.getResourceId(R.styleable.KLayout_layout_panel_layout_id, -1)
        array.recycle()
        // Both the scroll target and the input ids are required; the panel id is optional.
        check(this.scrollTargetId != -1 && this.inputLayoutId != -1)
        // Lets the panel, which is laid out below the bottom edge, draw when this layout scrolls
        // up.
        clipToPadding = false
        //监听键盘
        if (ViewCompat.isAttachedToWindow(this)) kHelper.setupInsets()
        addOnAttachStateChangeListener(AttachStateListener(this, this, null, kHelper))

        // Shared between callbacks: the first fills these and the second reads them, so the first
        // must run before the second for the bounds to be current.
        var upperY = 0
        var lowerY = 0

        // The second callback scrolls this whole layout to the animated value, which brings the
        // off-screen panel up, then asks the wrapper to follow and redraws it only if it actually
        // moved.
        kHelper.callback = ImeCallbacks(
            primary = {
                upperY = scrollYLayout.upperY
                lowerY = scrollYLayout.lowerY
                keyboardHeight = if (kHelper.visible) kHelper.imeHeight else 0
                scrollYLayout.abortOverScroll()
            },
            secondary = {
                scrollTo(0, it)
                invalidate()
                if (scrollYLayout.adjustScrollForKeyboard(it, upperY, lowerY)) {
                    scrollYLayout.invalidate()
                }
            },
            tertiary = {
                if (savedScrollY != null) {
                    // Runs only with a saved position; the field is cleared either way so it
                    // applies once.
                    scrollYLayout.scrollToY(savedScrollY!!)
                }
                savedScrollY = null
            },
        )
        firstMeasure = true
    }

    /**
     * True whenever the panel id resolves to a child, regardless of whether the panel is on
     * screen.
     */
    private val isPanelShown: Boolean
        get() = panelLayout != null

    /**
     * Only margin params are accepted because measure and layout cast every child's params to
     * MarginLayoutParams.
     */
    override fun checkLayoutParams(lp: LayoutParams?): Boolean {
        return lp is MarginLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(lp: LayoutParams): LayoutParams {
        return MarginLayoutParams(lp)
    }

    /**
     * Needs at least the scroll target and input as direct children before the target is moved
     * into the wrapper.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount < 2) {
            throw IllegalStateException()
        }
        val scrollTarget = requireNotNull(findViewById<View>(scrollTargetId))
        val lp = scrollTarget.layoutParams
        // The target keeps its original layout params inside the wrapper, so its margins still
        // drive this layout's math; the child count is unchanged since the wrapper replaces it.
        removeViewInLayout(scrollTarget)
        scrollYLayout.addView(scrollTarget, lp)
        // Index 0 makes the wrapper draw beneath the input, panel and overlay children.
        addView(scrollYLayout, 0)
    }

    /**
     * Stacks bottom-up from this view's height: input at the bottom, wrapper directly above it,
     * panel below the bottom edge, extra children at the top-left.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount < 2) {
            throw IllegalStateException()
        }
        val lyt = scrollYLayout
        val lp = lyt.getChildAt(0).layoutParams as MarginLayoutParams
        val lpInput = inputLayout.layoutParams as MarginLayoutParams
        // Height used for the input is the larger of its minimum and measured heights.
        val ih = inputLayout.let {
            var h = it.minimumHeight
            if (h < it.measuredHeight) {
                h = it.measuredHeight
            }
            h
        }

        inputLayout.let {
            val input_l = paddingLeft + lpInput.leftMargin
            val input_t = (b - t) - paddingBottom - lpInput.bottomMargin - ih
            val input_r = input_l + it.measuredWidth
            val input_b = input_t + ih
            it.layout(input_l, input_t, input_r, input_b)
        }
        val input_t = (b - t) - paddingBottom - lpInput.bottomMargin - ih
        val sv_l = paddingLeft + lp.leftMargin
        // Example with height 1000, no padding or margins and a target measured at 880: an input
        // of 120 gives input_t 880 and sv_t 0; if the input grows to 200, input_t is 800 and sv_t
        // is -80, so the wrapper slides up by the growth.
        val sv_t = input_t - lyt.getChildAt(0).measuredHeight -
                lpInput.topMargin - lp.bottomMargin
        lyt.layout(
            sv_l,
            sv_t,
            sv_l + lyt.getChildAt(0).measuredWidth,
            sv_t + lyt.getChildAt(0).measuredHeight
        )

        // Outside a keyboard animation, the wrapper's offset tracks input growth (80 in the
        // example above), clamped so it never goes below 0.
        if (!kHelper.isAnimating()) {
            val top = inputLayout.measuredHeight - inputLayout.minimumHeight
            lyt.updateKeyboardOffset(if (top >= 0) top else 0)
        }
        panelLayout?.let {
            val panelLp = it.layoutParams as MarginLayoutParams
            val pl = paddingLeft + panelLp.leftMargin
            // Placed at this view's full height plus its top margin, so it is hidden until this
            // layout scrolls up.
            val pt = (b - t) + panelLp.topMargin
            it.layout(pl, pt, pl + it.measuredWidth, pt + it.measuredHeight)
        }

        // Extra children exist only beyond the wrapper, the input and, when resolved, the panel.
        val childLimit = if (isPanelShown) 3 else 2
        if (childCount > childLimit) {
            children.forEach { child ->
                if (child != lyt && child != inputLayout && child != panelLayout) {
                    val lps = child.layoutParams as MarginLayoutParams
                    val child_l = paddingLeft + lps.leftMargin
                    val child_t = paddingTop + lps.topMargin
                    val child_r = child_l + child.measuredWidth
                    val child_b = child_t + child.measuredHeight
                    child.layout(child_l, child_t, child_r, child_b)
                }
            }
        }
    }

    /**
     * Measures the input first, because the target's and extra children's available height depends
     * on the input's height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount < 2) {
            throw IllegalStateException()
        }
        val lyt = scrollYLayout
        val lp = lyt.getChildAt(0).layoutParams as MarginLayoutParams
        val lpInput = inputLayout.layoutParams as MarginLayoutParams
        measureChildWithMargins(inputLayout, widthMeasureSpec, 0, heightMeasureSpec, 0)
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // Mutates the target's params: a wrap-content target becomes match-parent under an exact
        // height so it fills the space above the input.
        if (mode == MeasureSpec.EXACTLY && lp.height == LayoutParams.WRAP_CONTENT) {
            lp.height = LayoutParams.MATCH_PARENT
        }
        // Records the input's first measured height as its minimum unless a minimum was already
        // set; later growth beyond it becomes the wrapper's keyboardOffset.
        if (firstMeasure) {
            firstMeasure = false
            if (inputLayout.minimumHeight == 0) {
                inputLayout.minimumHeight = inputLayout.measuredHeight
            }
        }
        // The target gets the height left after the input's minimum height and margins, so a
        // growing input shifts it rather than shrinking it.
        measureChildWithMargins(
            lyt.getChildAt(0), widthMeasureSpec, 0, heightMeasureSpec,
            lpInput.topMargin + inputLayout.minimumHeight + lpInput.bottomMargin
        )
        // The wrapper is sized exactly to the target it holds.
        lyt.measure(
            MeasureSpec.makeMeasureSpec(lyt.getChildAt(0).measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(lyt.getChildAt(0).measuredHeight, MeasureSpec.EXACTLY)
        )
        // Extra children, including the panel when present, get the height left after the input's
        // current measured height.
        if (childCount > 2) {
            children.forEach { child ->
                if (child != lyt && child != inputLayout) {
                    measureChildWithMargins(
                        child,
                        widthMeasureSpec,
                        0,
                        heightMeasureSpec,
                        lpInput.topMargin + inputLayout.measuredHeight + lpInput.bottomMargin
                    )
                }
            }
        }
        var measuredWidth =
            max(lpInput.leftMargin + lpInput.rightMargin + inputLayout.measuredWidth,
                lp.leftMargin + lyt.getChildAt(0).measuredWidth + lp.rightMargin) +
                    paddingLeft + paddingRight

        // Uses the input's minimum height, not its measured height, so input growth does not
        // change this layout's desired height.
        var measuredHeight =
            lpInput.topMargin + lpInput.bottomMargin + inputLayout.minimumHeight +
                    lp.topMargin + lyt.getChildAt(0).measuredHeight + lp.bottomMargin +
                    paddingTop + paddingBottom
        measuredWidth = resolveSize(measuredWidth, widthMeasureSpec)
        measuredHeight = resolveSize(measuredHeight, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Calls onChanged on the given listener right away when it is non-null; the listener is not
     * stored and the helper is not changed.
     */
    fun setRegisterKChangeListener(listener: ImeChangeListener?) {
        kHelper.apply {
            listener?.onChanged()
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }


    /**
     * Single-child wrapper whose vertical scroll is the only way the content moves; every vertical
     * move goes through the superclass scrollTo, because this class's own scrollTo keeps the
     * current y.
     */
    inner class KScrollYLayout(context: Context) : OverScrollLayout(context) {
        private val scrollTargetLazy = lazy(LazyThreadSafetyMode.NONE) { this.getChildAt(0) }
        var keyboardOffset: Int = 0
        /**
         * Returns the scroll bound for the direction of deltaY.
         */
        override fun getScrollBound(deltaY: Int): Int {
            // Target height minus the part covered by input growth.
            val visibleHeight = scrollTargetLazy.value.height - keyboardOffset
            val bottomBound: Int
            scrollTargetLazy.value.let {
                // Content bottom is the last child's bottom plus the target's bottom padding, or 0
                // for a childless or non-group target.
                bottomBound = if (it is ViewGroup) {
                    if (it.childCount > 0) it[it.childCount - 1].bottom + it.paddingBottom
                    else 0
                } else {
                    0
                }
            }
            // Lowest allowed offset: minus the input growth, and also minus the IME height while
            // the keyboard is visible.
            val minOverScrollY = if (!kHelper.visible) {
                0 - keyboardOffset
            } else {
                -(if (kHelper.visible) kHelper.imeHeight else 0) - keyboardOffset
            }

            val actualScrollY: Int
            // Example: target 880 high, offset 80, content bottom 500, visible IME 300: 500 - 800
            // - 80 = -380, clamped to [-380, 0] gives -380; content with a bottom of 2000 gives
            // 1120, clamped to 0. A negative deltaY returns the minimum directly.
            if (deltaY >= 0) {
                actualScrollY = MathUtils.clamp(
                    bottomBound - visibleHeight - keyboardOffset,
                    minOf(minOverScrollY, 0),
                    0
                )
            } else {
                actualScrollY = minOverScrollY
            }


            return actualScrollY
        }

        /**
         * Over-scroll moves use the superclass scrollTo because this class's scrollTo drops y.
         */
        override fun overScrollTo(x: Int, y: Int) {
            super.scrollTo(x, y)
        }

        /**
         * Moves the wrapper toward the keyboard's resting offset as the animated value r changes,
         * returning true only when the scroll actually changed so the caller invalidates.
         */
        fun adjustScrollForKeyboard(r: Int, upperY: Int, lowerY: Int): Boolean {
            val scrollY = overScrollY
            // toAdjust is the scroll that follows the animation: r plus the input growth, negated.
            val d = r + keyboardOffset
            val toAdjust = -d
            if (toAdjust == scrollY) {
                return false
            }
            // Resting offset with the keyboard fully open, e.g. height 300 and offset 0 gives
            // -300.
            val delta = -(keyboardHeight + keyboardOffset)
            val expectedScrollY = savedScrollY ?: delta
            if (scrollY == expectedScrollY) {
                return false
            }
            // With a saved position, certain orderings of the current scroll, the resting offset
            // and the saved value jump straight to the saved value.
            if (savedScrollY != null) {
                if (scrollY < delta) {
                    if (delta < scrollY || expectedScrollY < scrollY || expectedScrollY > delta) {
                        super.scrollTo(0, expectedScrollY)
                        return true
                    }
                } else if (delta > expectedScrollY || expectedScrollY > scrollY) {
                    super.scrollTo(0, expectedScrollY)
                    return true
                }
            }
            // A scroll already inside the bounds snapshotted by the first callback is left alone.
            if (upperY <= scrollY && scrollY <= lowerY) {
                return false
            }
            var head = delta > toAdjust || delta >= toAdjust && toAdjust >= scrollY

            // Example: offset 0, keyboard 300, nothing saved, scroll 0, bounds -20..-10, r 100:
            // toAdjust is -100 and lies between -300 and 0, so the scroll follows to -100; outside
            // that span it snaps to the expected value or stays put depending on head.
            if (scrollY < expectedScrollY) {
                if (scrollY <= toAdjust && toAdjust <= expectedScrollY) {
                    super.scrollTo(0, toAdjust)
                    return true
                } else if (!head || toAdjust >= scrollY) {
                    super.scrollTo(0, expectedScrollY)
                } else {
                    return false
                }
            } else if (expectedScrollY <= toAdjust && toAdjust <= scrollY) {
                super.scrollTo(0, toAdjust)
                return true
            } else if (head || toAdjust <= scrollY) {
                super.scrollTo(0, expectedScrollY)
            } else {
                return false
            }

            return true
        }

        fun scrollToY(y: Int) {
            super.scrollTo(0, y)
        }

        /**
         * Also snaps the scroll to the superclass's clamp position whenever they differ, so a
         * changed offset takes effect immediately.
         */
        fun updateKeyboardOffset(offset: Int) {
            keyboardOffset = offset
            val scrollY = overScrollY
            val keyboardClampY = scrollYWhenAbortOverScroll
            if (scrollY != keyboardClampY) {
                super.scrollTo(0, keyboardClampY)
                invalidate()
            }

        }

        /**
         * Vertical translation requests are ignored.
         */
        override fun setTranslationY(translationY: Float) {

        }


        /**
         * Exactly one child, placed at the origin; all visible shifting comes from the scroll
         * offset.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            if (childCount != 1) {
                throw IllegalStateException()
            }
            val child = getChildAt(0)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }

        /**
         * Takes the sizes from the specs; the outer layout measures it exactly to the child's
         * size.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width =
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            val height =
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            setMeasuredDimension(width, height)
        }

        /**
         * Flings are reported as handled while the IME animation runs.
         */
        override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
            super.onNestedPreFling(target, velocityX, velocityY)

            return kHelper.isAnimating()
        }

        /**
         * During the IME animation all vertical nested scroll is consumed so content does not move
         * under the keyboard.
         */
        override fun onNestedPreScroll(
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int,
        ) {
            if (kHelper.isAnimating()) {
                consumed[1] += dy
            } else {
                super.onNestedPreScroll(target, dx, dy, consumed, type)
            }
        }

        /**
         * After the superclass handles the nested scroll, leftover vertical scroll moves the
         * wrapper within its bounds.
         */
        override fun onNestedScroll(
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray,
        ) {
            super.onNestedScroll(
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type,
                consumed
            )
            val beforeScrollY = overScrollY
            val upperY: Int = upperY
            val lowerY: Int = lowerY
            val scrollY = overScrollY
            // Example: bounds -300..0, scroll -50, 100 unconsumed: clamp(50) gives 0, so 50 is
            // reported as consumed; a scroll already outside the bounds is not moved.
            if (lowerY >= scrollY && scrollY >= upperY) {
                super.scrollTo(
                    0,
                    MathUtils.clamp(scrollY + dyUnconsumed, upperY, lowerY)
                )
            }
            // Reports only the distance actually moved here, on top of whatever the superclass
            // consumed.
            consumed[1] += overScrollY - beforeScrollY
        }

        // Keeps the current vertical position; vertical moves go through super.scrollTo only
        override fun scrollTo(x: Int, y: Int) {
            super.scrollTo(x, scrollY)
        }
    }
}
