/*
 * Supplies a new ValueAnimator on each call. The animator reports its start and end to the helper,
 * and each integer frame value becomes the helper's height. Callers must give it values and a
 * duration before starting it.
 */
package chat.albemex.android.common.wigdet.keyboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

internal class KHelperImeAnimator(private val helper: ImeAnimationHelper) : (() -> ValueAnimator) {
    override fun invoke(): ValueAnimator {
        return ValueAnimator().apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    helper.notifyStart(false)
                }

                override fun onAnimationEnd(animation: Animator) {
                    helper.notifyEnd(false)
                }
            })
            addUpdateListener {
                // Any frame value that is not an Int is treated as height 0.
                val v = (it.animatedValue as? Int) ?: 0
                helper.setHeight(v, true)
            }
        }
    }
}
