package app.widget

import android.view.View
import chat.albemex.android.common.wigdet.SwipeMenuLayout

/**
 * Collapses a SwipeMenuLayout on its next layout pass, once child bounds are final, then removes
 * itself.
 */
class ScrollRestoreListener(private val layout: SwipeMenuLayout, private val duration: Int) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        layout.removeOnLayoutChangeListener(this)
        layout.startAutoScroll(-layout.scrollX, duration)
    }
}
