/*
 * Lets its first TextView be measured at full text width and scrolls it sideways when it
 * overflows. startMarquee moves the text out to the left once, then loops it from the right edge
 * to past the left edge at the same speed. The animator set is kept on the wrapper so that
 * detaching from the window cancels it.
 */
package chat.albemex.android.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.children

class TextViewWrapper(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var marqueeSet: AnimatorSet? = null

    companion object {
        fun startMarquee(wrapper: TextViewWrapper) {
            val textView = wrapper.children.firstOrNull() ?: return
            // No marquee starts when the wrapper has no child or the child already fits.
            if (textView.width <= wrapper.width) return
            // 第一段动画：文字从 X=0 移到 X=-textWidth（滚出左侧）
            val animTextLeft = ObjectAnimator.ofFloat(
                textView, View.TRANSLATION_X,
                0f, -textView.width.toFloat()
            )
            animTextLeft.interpolator = LinearInterpolator()
            // 计算第一段动画的时长，使得移动速度匀速
            val duration = (textView.width / 0.26f).toLong()
            animTextLeft.duration = duration

            // 第二段动画：文字从右侧移入
            // 文字将从容器右侧（容器宽度）移到左侧（-文字宽度）
            val animRight = ObjectAnimator.ofFloat(
                textView, View.TRANSLATION_X,
                wrapper.width.toFloat(), -textView.width.toFloat()
            )
            animRight.repeatMode = ObjectAnimator.RESTART
            animRight.repeatCount = ObjectAnimator.INFINITE
            animRight.interpolator = LinearInterpolator()
            // 第二段动画时长可以固定，或根据实际宽度计算
            // 这里保持与第一段相同的速度比例
            val duration2 = ((wrapper.width + textView.width) / 0.26f).toLong()
            animRight.duration = duration2

            // 将两段动画连起来
            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(
                animTextLeft,
                animRight
            )
            animatorSet.start()

            wrapper.marqueeSet = animatorSet
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        marqueeSet?.cancel()
    }

    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int
    ) {
        // 先正常测量，再根据需要调整
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount > 0) {
            val chile = getChildAt(0)
            if (chile is TextView) {
                val textWidth = chile.paint.measureText(chile.text.toString())
                // width comes from the last layout pass, so it is 0 before the first one, and any
                // non-empty text is then widened.
                if (textWidth > width) {
                    // The +1 makes up for the float width being truncated, e.g. 200.6 becomes 201.
                    val newWidthSpec = MeasureSpec.makeMeasureSpec(
                        textWidth.toInt() + 1, MeasureSpec.EXACTLY
                    )
                    chile.measure(newWidthSpec, heightMeasureSpec)
                }
            }
        }
    }
}
