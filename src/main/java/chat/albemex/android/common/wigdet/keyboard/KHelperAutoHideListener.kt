/*
 * RecyclerView touch listener that never intercepts and ignores every event, so all touches still
 * reach the list and its children as usual.
 */
package chat.albemex.android.common.wigdet.keyboard

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class KHelperAutoHideListener : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }


}
