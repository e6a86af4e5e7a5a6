package db

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.view.children
import chat.albemex.android.common.wigdet.MyRatingBar

/**
 * End of a view animation, by kind.
 * 1: a MyRatingBar star animation; every star is put back to full size and upright, also when the
 * animation was cancelled half-way by a newer rating.
 */
class ViewAnimatorListener(private val target: Any, private val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> (target as MyRatingBar).children.forEach {
                it.scaleX = 1f
                it.scaleY = 1f
                it.rotation = 0f
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
