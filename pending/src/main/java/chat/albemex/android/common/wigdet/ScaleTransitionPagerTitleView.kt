package chat.albemex.android.common.wigdet

import android.app.Application
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity

import com.google.android.gms.internal.play_billing.r_2

import util.FileUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Application) : ColorTransitionPagerTitleView(context) {
  var minScale = 0.85f

  /**
   * Scale falls linearly from 1 at 0 to minScale at 1. With minScale 0.85, a value of 0.5 gives
   * 0.925.
   */
  override fun b(leavePercent: Float) {
    setTextColor(r_2.u(leavePercent, b, c))
    scaleX = 1.0f + (minScale - 1.0f) * leavePercent
    scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    if (typeface != Typeface.DEFAULT) typeface = Typeface.DEFAULT
  }

  override fun c(enterPercent: Float) {
    setTextColor(r_2.u(enterPercent, c, b))

    // This is the reverse ramp: 0.85 at 0, 0.925 at 0.5 and 1 at 1.
    scaleX = minScale + (1.0f - minScale) * enterPercent
    scaleY = minScale + (1.0f - minScale) * enterPercent
    if (typeface != Typeface.DEFAULT_BOLD) typeface = Typeface.DEFAULT_BOLD
  }

  init {
    gravity = Gravity.CENTER
    val padding = FileUtils.dp2px(context, 10.0)
    setPadding(padding, 0, padding, 0)
    setSingleLine()
    ellipsize = TextUtils.TruncateAt.END
  }
}
