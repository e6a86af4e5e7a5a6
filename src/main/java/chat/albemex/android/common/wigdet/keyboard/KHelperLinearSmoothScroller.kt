/*
 * Smooth scroller built with no context that keeps the parent's per-pixel scroll speed unchanged.
 */
package chat.albemex.android.common.wigdet.keyboard

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class KHelperLinearSmoothScroller protected constructor() : LinearSmoothScroller(null) {

  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
    return super.calculateSpeedPerPixel(displayMetrics)
  }
}
