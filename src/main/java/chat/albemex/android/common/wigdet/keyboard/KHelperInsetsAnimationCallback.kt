/*
 * Mirrors the system keyboard animation into the helper frame by frame. onPrepare disables the
 * helper, and onStart records the starting height and reports a start. onProgress turns each
 * frame's overlap into a height, and onEnd re-enables the helper, settles a hidden keyboard at 0
 * and reports the end. An end is reported only while pendingHide is set, which onStart does.
 */
package chat.albemex.android.common.wigdet.keyboard

import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import app.insets.InsetsHeights

/** 键盘动画
 * 软键盘弹起监听
 */
internal class KHelperInsetsAnimationCallback(private val helper: ImeAnimationHelper,
                                              dispatchMode: Int) :
        WindowInsetsAnimationCompat.Callback(dispatchMode) {
    private var startInset: Int = 0

    /**
     * enabled stays false from here until onEnd, even when insets animation is turned off.
     */
    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        helper.enabled = false
    }

    override fun onStart(
            animation: WindowInsetsAnimationCompat,
            bounds: WindowInsetsAnimationCompat.BoundsCompat
    ): WindowInsetsAnimationCompat.BoundsCompat {
        if (!helper.useInsetsAnimation) {
            return super.onStart(animation, bounds)
        }
        // A running animation is finished before the start height is captured; a hidden keyboard
        // starts from 0.
        helper.finishAnimation(false)
        helper.pendingHide = true
        startInset = if (helper.visible) helper.currentHeight else 0
        helper.notifyStart(false)
        return super.onStart(animation, bounds)
    }

    override fun onProgress(
            insets: WindowInsetsCompat,
            runningAnimations: List<WindowInsetsAnimationCompat>
    ) : WindowInsetsCompat {
        if (!helper.useInsetsAnimation) {
            return insets
        }
        if (helper.pendingHide) {
            val overlap = InsetsHeights.getImeOverlap(insets)
            val f = runningAnimations.last().fraction
            if (helper.visible) {
                // Example with start 500, imeHeight 300 and overlap 250: imeProgress 50 is below
                // keyboardProgress 200, so height becomes 450. Once overlap drops to 100 or less,
                // height goes to 0.
                if (startInset > helper.imeHeight) {
                    val imeProgress = helper.imeHeight - overlap
                    val keyboardProgress = startInset - helper.imeHeight
                    if (imeProgress < keyboardProgress) {
                        helper.setHeight(startInset - imeProgress, false)
                    } else {
                        // Animation closing, from keyboard to bottom
                        helper.setHeight(0, true)
                    }
                    return insets
                } else if (overlap < startInset) {
                    // Animation closing, initial height > overlap.
                    helper.setHeight(0, true)
                    return insets
                }
            }
            // In every other case, a hidden keyboard included, the height tracks the overlap
            // directly.
            helper.setHeight(overlap, false)
        }
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        helper.enabled = true
        if (!helper.useInsetsAnimation) {
            return
        }
        // A hidden keyboard left at a nonzero height is forced to 0, so no gap remains after the
        // animation.
        if (!helper.visible && helper.currentHeight != 0) {
            helper.setHeight(0, false)
        }
        if (helper.pendingHide) {
            helper.pendingHide = false
            helper.notifyEnd(false)
        }
    }
}
