/*
 * Window insets listener that reads whether the soft keyboard is visible and how much it overlaps
 * the view. It then returns the insets unchanged, so it consumes nothing.
 */
package chat.albemex.android.common.wigdet.keyboard

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.insets.InsetsHeights

internal class KHelperDoOnApplyInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val height = InsetsHeights.getImeOverlap(insets)
        return insets
    }
}
