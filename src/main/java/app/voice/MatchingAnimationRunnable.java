/*
 * Runs the hold and exit steps of the matching-bubble animation that UserAvatarLoadListener
 * starts. Type 0 runs when the bounce-in ends and posts a type 1 instance on the bubble container
 * with a delay. Type 1 shrinks and fades the bubble out over 250 ms, then hands the view to a
 * TaggedRunnable with code 4.
 */
package app.voice;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.TaggedRunnable;

import chat.albemex.android.ui.voice.UCMatchingView;

public final class MatchingAnimationRunnable implements Runnable {
    public final int type;
    public final UserAvatarLoadListener listener;
    public final View view;

    public MatchingAnimationRunnable(UserAvatarLoadListener listener, ConstraintLayout constraintLayout, int type) {
        this.type = type;
        this.listener = listener;
        this.view = constraintLayout;
    }

    @Override
    public final void run() {
        int i = this.type;
        View view = this.view;
        UserAvatarLoadListener listener = this.listener;
        switch (i) {
            case 0:
                // Keep the bubble visible for two seconds before shrinking it.
                listener.matchingView.bubbleContainer.postDelayed(new MatchingAnimationRunnable(listener, (ConstraintLayout) view, 1), 2000);
                return;
            default:
                int defaultValue = UCMatchingView.defaultValue;
                UCMatchingView uCMatchingView = listener.matchingView;
                // Scaling to 0.01 together with alpha 0 makes the view invisible; what happens to
                // it afterwards is up to the end action.
                view.animate().scaleX(0.01f).scaleY(0.01f).alpha(0.0f).setDuration(250).setInterpolator(new DecelerateInterpolator()).withEndAction(new TaggedRunnable(4, uCMatchingView, (ConstraintLayout) view)).start();
                return;
        }
    }
}
