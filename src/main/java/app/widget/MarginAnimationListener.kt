/*
 * Slides a DraggableFrameLayout sideways from an int ValueAnimator. Kind 0 animates the left
 * margin and zeroes the right one, and any other kind does the reverse. The vertical margins,
 * width and height are reapplied from constructor values on every frame.
 */
package app.widget

import android.animation.ValueAnimator
import android.view.ViewGroup
import chat.albemex.android.common.wigdet.DraggableFrameLayout

class MarginAnimationListener(
    val layout: DraggableFrameLayout,
    val bottomMargin: Int,
    val topMargin: Int,
    val width: Int,
    val height: Int,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                // The animator must produce Int values, as ValueAnimator.ofInt does; a float
                // animator fails this cast.
                params.leftMargin = animation.animatedValue as Int
                params.rightMargin = 0
                params.bottomMargin = bottomMargin
                params.topMargin = topMargin
                params.width = width
                params.height = height
                // Assigning layoutParams again is what makes the view lay out with the new
                // margins.
                layout.layoutParams = params
            }
            else -> {
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = animation.animatedValue as Int
                params.leftMargin = 0
                params.bottomMargin = bottomMargin
                params.topMargin = topMargin
                params.width = width
                params.height = height
                layout.layoutParams = params
            }
        }
    }
}
