/*
 * Each frame reads the float animatedValue as scale, so the animator must produce Float values.
 */
package app.widget

import android.animation.ValueAnimator
import androidx.core.view.children
import chat.albemex.android.common.wigdet.MyRatingBar

/**
 * 评分动画监听器：缩放并旋转前 count 个子视图
 */
class RatingAnimationListener(
    val ratingBar: MyRatingBar,
    val count: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        val fraction = animation.animatedFraction
        ratingBar.children.forEachIndexed { index, view ->
            if (index < count) {
                view.scaleX = scale
                view.scaleY = scale
                // The rotation runs from -90 degrees at fraction 0, through -45 at 0.5, to 0 at
                // the end.
                view.rotation = (1 - fraction) * -90
            }
        }
    }
}
