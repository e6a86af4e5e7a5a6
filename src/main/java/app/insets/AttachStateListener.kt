package app.insets

import android.view.View
import androidx.core.view.ViewCompat
import chat.albemex.android.common.wigdet.keyboard.ImeAnimationHelper

/**
 * Keeps a view's keyboard tracking tied to its window: on attach the helper sets up the insets
 * listeners of target (with target's padding first put back to the captured base, when given),
 * on detach they are removed and a running keyboard animation is finished.
 */
class AttachStateListener(
    private val view: View,
    private val target: View,
    private val padding: ImeTarget?,
    private val helper: ImeAnimationHelper,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        padding?.let { target.setPadding(it.start, it.top, it.end, it.bottom) }
        helper.setupInsets()
    }

    override fun onViewDetachedFromWindow(v: View) {
        ViewCompat.setOnApplyWindowInsetsListener(target, null)
        ViewCompat.setWindowInsetsAnimationCallback(target, null)
        helper.finishAnimation(true)
    }
}
