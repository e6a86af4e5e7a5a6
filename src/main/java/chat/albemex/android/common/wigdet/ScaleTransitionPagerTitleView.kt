/*
 * A MagicIndicator pager tab title that tracks pager scroll progress. As a tab is left or entered,
 * it blends the text color between normal and selected and scales the text between minScale and 1.
 * It switches to a regular typeface on leave and a bold one on enter.
 */
package chat.albemex.android.common.wigdet

import android.app.Application
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder

import net.lucode.hackware.magicindicator.buildins.UIUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Application) : ColorTransitionPagerTitleView(context) {
  /**
   * This is the scale of a fully unselected tab; a fully selected tab is at 1.
   */
  var minScale = 0.85f

  override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor))
    // Example: minScale 0.85, leavePercent 0.4 gives 1 - 0.15 * 0.4 = 0.94, and a percent of 1
    // gives 0.85.
    scaleX = 1.0f + (minScale - 1.0f) * leavePercent
    scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    // The typeface flips on the first callback rather than blending.
    if (typeface != Typeface.DEFAULT) typeface = Typeface.DEFAULT
  }

  override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor))

    // Example: enterPercent 0.4 gives 0.85 + 0.15 * 0.4 = 0.91.
    scaleX = minScale + (1.0f - minScale) * enterPercent
    scaleY = minScale + (1.0f - minScale) * enterPercent
    if (typeface != Typeface.DEFAULT_BOLD) typeface = Typeface.DEFAULT_BOLD
  }

  init {
    gravity = Gravity.CENTER
    val padding = UIUtil.dip2px(context, 10.0)
    setPadding(padding, 0, padding, 0)
    setSingleLine()
    ellipsize = TextUtils.TruncateAt.END
  }
}
