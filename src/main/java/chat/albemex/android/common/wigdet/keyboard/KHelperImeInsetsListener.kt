/*
 * On each insets pass, reports the keyboard's overlap height and visibility to the helper and
 * returns the insets untouched.
 */
package chat.albemex.android.common.wigdet.keyboard

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.insets.InsetsHeights
import app.insets.ImeTarget

/**
 * IME软键盘弹起监听类
 */
internal class KHelperImeInsetsListener(
        target: ImeTarget,
        private val helper: ImeAnimationHelper) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val overlap = InsetsHeights.getImeOverlap(insets)
        // Zero overlap always reports hidden, even when the IME type says visible; otherwise the
        // visibility is passed as is, so overlap 300 with visible false gives (300, false).
        if (overlap == 0) {
            helper.setImeVisible(0, false)
        } else {
            helper.setImeVisible(overlap, visible)
        }
        return insets
    }
}
