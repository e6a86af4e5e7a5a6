package app.room.seat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a seat's speaking ring: kind 0 hides the ring view once its grow-and-fade animation is
 * over, until the next speaking event shows it again.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public AnimationEndListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                throw new IllegalStateException("Unknown animation end kind " + kind);
        }
    }
}
