/*
 * Outline provider that clips a view to a rounded rectangle covering its full bounds. The radius
 * is either used as given or capped at half the view's height. For example, radius 40 on a
 * 60px-tall view becomes 30, which gives a pill shape.
 */
package lifecycle

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.min

/**
 * 圆角轮廓提供器，应用到View即可修改View的原始轮廓
 * @param isFixed 是否固定圆角；true = 直接使用radius；false = 圆角不超过View高度的一半
 *
 * @param radius 圆角半径，单位px
 *
 */
internal class RoundedOutlineProvider(val isFixed: Boolean, val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(
            0,
            0,
            view.width,
            view.height,
            if (isFixed) radius else min(view.height / 2F, radius),
        )
    }
}
