package app.ui.adapter;

import android.view.animation.DecelerateInterpolator;

/**
 * Extends DecelerateInterpolator but overrides the curve, so the deceleration is never applied.
 */
public final class LinearInterpolator2 extends DecelerateInterpolator {
    // Passes the input through unchanged, so the timing is linear.
    public final float getInterpolation(float f) {
        return f;
    }
}
