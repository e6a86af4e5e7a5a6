/*
 * Lets a nested-scrolling child drag this layout's own scroll position past its resting bounds,
 * damped by a ratio provider, and springs it back on release. The child's leftover deltas arrive
 * in onNestedScroll, which pushes the layout outward through overScrollTo and records the bound in
 * the pending fields. While the layout is displaced, onNestedPreScroll takes drags back toward the
 * bound before the child sees them. onNestedPreFling and onStopNestedScroll read nestedScrollState
 * to decide when to start the Scroller. computeScroll then steps the spring-back each frame, and
 * the untyped legacy callbacks forward to the typed ones as touch events.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller

import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat

import androidx.core.math.MathUtils

import app.widget.OverScrollRatioProvider

import provider.DefaultOverScrollRatio

open class OverScrollLayout constructor(context: Context) :
  FrameLayout(context, null, 0), NestedScrollingParent3 {
  /**
   * Each incoming delta is multiplied by the factor this returns for the current signed
   * displacement past the bound. The flag is true from onNestedPreScroll and false from
   * onNestedScroll.
   */
  var overScrollRatioProvider: OverScrollRatioProvider = DefaultOverScrollRatio(19)

  /**
   * 是否开启过抽模式。默认开启。
   */
  var overScrolledFlag = true
    set(newValue) {
      // Switching from on to off first calls abortOverScroll, so a running animation jumps to its
      // end and pending state is cleared. Switching on does nothing extra.
      if (field && !newValue) abortOverScroll()
      field = newValue
    }

  /**
   * 重置动画的时间，默认 150ms。
   */
  var resetDuration = 150

  /**
   * Every read and write of the displaced position goes through these two getters and
   * overScrollTo, including the Scroller's start and steps, so a subclass can override them
   * together.
   */
  open val overScrollX get() = scrollX

  open val overScrollY get() = scrollY

  /**
   * 越拉效果需要生效的方向。
   * 可用的值有 [ViewCompat.SCROLL_AXIS_VERTICAL] 与
   * [ViewCompat.SCROLL_AXIS_HORIZONTAL]，或它们 `or` 得到的新值。
   *
   * [ViewCompat.SCROLL_AXIS_VERTICAL] 表示垂直方向有越拉效果，[ViewCompat.SCROLL_AXIS_HORIZONTAL] 表示水平方向有越拉效果。
   *
   * 松手回弹时，通过 [scrollXWhenAbortOverScroll] 和 [scrollYWhenAbortOverScroll] 获取到
   * 应滑动到哪里。
   */
  var overScrollAxes = ViewCompat.SCROLL_AXIS_VERTICAL

  /**
   * Both X bounds are fixed at 0, so horizontal over-scroll always rests at 0.
   */
  val lowerX get() = 0

  /**
   * Despite the names, lowerY is the largest allowed Y and upperY the smallest; the clamps below
   * rely on upperY <= lowerY.
   */
  val lowerY get() = getScrollBound(1)

  val upperX get() = 0

  val upperY get() = getScrollBound(-1)

  /**
   * 获取越拉的边界滑动距离。[lowerY] 是 `direction` 为 `1` 时的边界，
   * [upperY] 是 `direction` 为 `-1` 时的边界。
   *
   * 如果要自行指定边界，应覆写此函数。默认返回 `0`。
   *
   * @param direction 滑动方向，正数表示获取下（右）边界，负数表示获取上（左）边界。
   */
  open fun getScrollBound(direction: Int): Int {
    // With 0 on both sides the rest position is scroll 0, so any nonzero scroll counts as
    // over-scroll.
    return 0
  }

  open fun overScrollTo(x: Int, y: Int) {
    // The default moves the whole layout's content, so every child shifts together.
    scrollTo(x, y)
  }

  /**
   * 松手后 X 轴应滑动到的位置，即把当前位置限制在 [upperX] 与 [lowerX] 之间。
   */
  val scrollXWhenAbortOverScroll: Int
    get() {
      val upperX = upperX
      val lowerX = lowerX
      val x = overScrollX

      // Check whether it should be set to at upper bounds or lower bounds or stays in the middle.
      return when {
        // If the bounds were reversed, this first branch would always win.
        x < upperX -> upperX
        x > lowerX -> lowerX
        else -> x
      }
    }

  /**
   * 松手后 Y 轴应滑动到的位置，即把当前位置限制在 [upperY] 与 [lowerY] 之间。
   */
  val scrollYWhenAbortOverScroll: Int
    get() {
      // Get the allowed upper bounds.
      val upperY = upperY
      // Get the allowed lower bounds.
      val lowerY = lowerY
      val top = overScrollY

      // Check whether it should be set to at upper bounds or lower bounds or stays in the middle.
      return when {
        // Example: upperY = -100, lowerY = 200; top = 250 returns 200, top = 50 returns 50.
        top < upperY -> upperY
        top > lowerY -> lowerY
        else -> top
      }
    }

  private val mParentHelper
    get() = parentHelperLazy.value
  /**
   * Created on first use without a lock.
   */
  private val parentHelperLazy = lazy(LazyThreadSafetyMode.NONE) {
    NestedScrollingParentHelper(this)
  }

  /** 滑动辅助器，用于越拉弹回的动画。 */
  private val scroller = Scroller(context, DecelerateInterpolator())
  /**
   * 嵌套滑动的状态值。
   *
   *  * `0` - 没有滑动
   *  * `1` - 在滑动
   *  * `2` - 已松手，即将 fling
   */
  private var nestedScrollState = 0
  /**
   * 挂起的越拉距离信息。
   * 只有在着手越拉的时候 [onNestedScroll] 设置此值。
   * 当停止嵌套滑动或放弃越拉的时候，此值被清空。
   *
   * 如果查询到其值不为 `null`，则表示自从按下触屏之后进入过越拉模式。
   */
  private var pendingOverScrollX: Int? = null
  private var pendingOverScrollY: Int? = null
  /**
   * Scratch array passed to the seven-argument onNestedScroll by the six-argument form; that
   * method adds to it, and nothing here reads it back.
   */
  private val nestedScrollConsumed = IntArray(2)

  /**
   * These are the axes the helper stored in onNestedScrollAccepted.
   */
  override fun getNestedScrollAxes() = mParentHelper.nestedScrollAxes

  override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
    // Only a fling that follows a drag moves the state from 1 to 2. A later touch stop then skips
    // spring-back and waits for the non-touch stop.
    if (nestedScrollState == 1)
    // 松手后即将 fling，标记状态。
      nestedScrollState = 2
    // Returning false lets the child fling on its own.
    return false
  }

  /**
   * 放弃越拉动画，立刻跳到动画终点；没有动画时回到挂起的越拉位置。
   */
  fun abortOverScroll() {
    if (!scroller.isFinished) {
      // Scroller.abortAnimation moves currX and currY to the final position, so the view jumps to
      // the spring-back target.
      scroller.abortAnimation()
      scroller.run { overScrollTo(currX, currY) }
      invalidate()
    } else {
      // 动画已结束时，回到挂起的越拉位置。
      val pendingX = pendingOverScrollX
      val pendingY = pendingOverScrollY
      // An axis with a recorded bound snaps to that bound; the other axis keeps its current
      // position.
      if (pendingX != null || pendingY != null) overScrollTo(pendingX ?: overScrollX,
          pendingY ?: overScrollY)
    }
    // All gesture state is cleared so the next gesture starts from state 0.
    nestedScrollState = 0
    pendingOverScrollX = null
    pendingOverScrollY = null
  }

  /**
   * The legacy untyped callbacks are final and forward as TYPE_TOUCH, so subclasses customize only
   * the typed versions.
   */
  override final fun onNestedPreScroll(target: View, dx: Int, dy: Int,
                                 consumed: IntArray) {
    onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
  }

  override final fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int,
                              dyUnconsumed: Int) {
    onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH)
  }

  override final fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
    onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)
  }

  override final fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
    return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH)
  }

  override final fun onStopNestedScroll(child: View) {
    onStopNestedScroll(child, ViewCompat.TYPE_TOUCH)
  }

  override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    // Fling steps never pull the layout back here; only finger drags do.
    if (type != ViewCompat.TYPE_TOUCH || !overScrolledFlag) return
    if (overScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0 && dy != 0) {
      var myY = overScrollY
      // Passing -dy picks the bound on the side this drag moves back toward. A negative dy selects
      // the positive-direction bound, so the test below matches only a layout displaced beyond it.
      val lowerLimit = getScrollBound(-dy)
      if (myY > lowerLimit && dy < 0 || myY < lowerLimit && dy > 0) {
        // At exactly the bound the displacement is 0 and the ratio defaults to 1.
        val ratio = if (myY - lowerLimit != 0) overScrollRatioProvider.overScrollRatio(
            (myY - lowerLimit), true) else 1f
        val delta = (dy * ratio).toInt()
        // This returns from the whole method, so the horizontal axis is skipped for this event
        // too.
        if (delta == 0) return
        overScrollTo(overScrollX, when {
          // Clamping between the bound and the current Y stops the move exactly at the bound.
          // Example: Y = 10, bound 0, delta -15 gives clamp(-5, 0, 10) = 0.
          delta < 0 -> MathUtils.clamp(myY + delta, lowerLimit, overScrollY)
          else -> MathUtils.clamp(myY + delta, overScrollY, lowerLimit)
        })
        myY = overScrollY - myY
        // The report is the distance actually moved. Example: dy = -30, ratio 0.5, Y 40 moves to
        // 25, so -15 is reported and the child still scrolls the other -15.
        consumed[1] += myY
      }
    }
    if (overScrollAxes and ViewCompat.SCROLL_AXIS_HORIZONTAL != 0) {
      if (dx == 0) return
      var myX = overScrollX
      myX = overScrollX
      // Horizontally the bound is always 0 rather than getScrollBound.
      if (myX > 0 && dx < 0 || myX < 0 && dx > 0) {
        val ratio = if (myX != 0) overScrollRatioProvider.overScrollRatio(myX, true) else 1f
        val delta = (dx * ratio).toInt()
        if (delta == 0) return
        overScrollTo(when {
          delta < 0 -> MathUtils.clamp(overScrollX + delta, 0, overScrollX)
          else -> MathUtils.clamp(overScrollX + delta, overScrollX, 0)
        }, overScrollY)
        myX = overScrollX - myX
        consumed[0] += myX
      }
    }
  }

  override final fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int,
                              dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    // The typed six-argument form forwards with the scratch array, so all outward movement is
    // handled in one place.
    onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, nestedScrollConsumed)
  }

  override final fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    mParentHelper.onNestedScrollAccepted(child, target, axes, type)
  }

  override final fun onStartNestedScroll(child: View, target: View,
                                   nestedScrollAxes: Int,
                                   type: Int): Boolean {
    // Any nested scroll whose axes overlap overScrollAxes is accepted, for touch and non-touch
    // types alike and even when overScrolledFlag is off.
    return nestedScrollAxes and overScrollAxes != 0
  }

  override final fun onStopNestedScroll(target: View, type: Int) {
    mParentHelper.onStopNestedScroll(target, type)
    // 未开启越拉时不处理。
    if (!overScrolledFlag) return
    // 只有 fling 结束，或者拖动中直接停止时，才需要回弹。
    if (type != ViewCompat.TYPE_NON_TOUCH && nestedScrollState != 1) return
    // Each enabled axis gets the distance from its current position to the clamp target; a
    // disabled axis contributes 0.
    val x = if (overScrollAxes and ViewCompat.SCROLL_AXIS_HORIZONTAL != 0)
      scrollXWhenAbortOverScroll - overScrollX else 0
    val y = if (overScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0)
      scrollYWhenAbortOverScroll - overScrollY else 0
    if (x != 0 || y != 0) {
      // Example: Y = -60 with bounds 0 gives y = 60, so the view animates from -60 to 0 over
      // resetDuration ms. postInvalidateOnAnimation makes computeScroll run each frame.
      scroller.startScroll(overScrollX, overScrollY, x, y, resetDuration)
      postInvalidateOnAnimation()
    }
    // Gesture state is cleared even when no animation was needed.
    nestedScrollState = 0
    pendingOverScrollX = null
    pendingOverScrollY = null
  }

  override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int,
                              dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
    // The state is set before the flag check and for every type, so fling steps also mark it.
    nestedScrollState = 1
    if (!overScrolledFlag) return
    if (overScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0 && dyUnconsumed != 0) {
      val y = overScrollY
      // This picks the bound on the same side as the leftover delta: negative gives upperY,
      // positive gives lowerY.
      val upperLimit = getScrollBound(dyUnconsumed)

      // The non-strict tests let over-scroll begin exactly at the bound, while onNestedPreScroll
      // only acts strictly beyond it.
      if (y <= upperLimit && dyUnconsumed < 0 || y >= upperLimit && dyUnconsumed > 0) {
        val ratio = if (y - upperLimit != 0) overScrollRatioProvider.overScrollRatio(
            (y - upperLimit), false) else 1f
        // Example: Y = 0, bound 0, dyUnconsumed = -20 gives ratio 1 and Y = -20. Later events are
        // damped by the provider using the growing displacement.
        val delta = (dyUnconsumed * ratio).toInt()
        if (delta != 0) {
          // The bound is recorded so abortOverScroll can snap back to it.
          pendingOverScrollY = upperLimit
          overScrollTo(overScrollX, overScrollY + delta)
          consumed[1] += overScrollY - y
        }
      }
    }
    if (overScrollAxes and ViewCompat.SCROLL_AXIS_HORIZONTAL != 0) {
      if (dxUnconsumed == 0) return
      val x = overScrollX
      if (x <= 0 && dxUnconsumed < 0 || x >= 0 && dxUnconsumed > 0) {
        val ratio = if (x != 0) overScrollRatioProvider.overScrollRatio(x, false) else 1f
        val delta = (dxUnconsumed * ratio).toInt()
        // A delta of 0 ends the method without recording the pending X.
        if (delta == 0) return else pendingOverScrollX = 0
        overScrollTo(overScrollX + delta, overScrollY)
        consumed[0] += overScrollX - x
      }
    }
  }

  override final fun computeScroll() {
    // This runs during drawing. While the Scroller is active, each frame applies its position and
    // invalidates to request the next frame.
    if (scroller.computeScrollOffset()) {
      overScrollTo(scroller.currX, scroller.currY)
      invalidate()
    }
  }
}
