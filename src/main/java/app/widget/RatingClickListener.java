/*
 * Click listener for one star of a rating bar; it sets the bar's star count to that star's
 * position.
 */
package app.widget;

import android.os.SystemClock;
import android.view.View;

import chat.albemex.android.common.wigdet.MyRatingBar;

public final class RatingClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final MyRatingBar ratingBar;
    public final int star;

    public RatingClickListener(MyRatingBar ratingBar, int i) {
        this.ratingBar = ratingBar;
        this.star = i;
    }

    @Override
    public void onClick(View view) {
        // Clicks within 250 ms of the last accepted one are ignored. The time is recorded even
        // when view is null.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 250) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            if (view == null) {
                return;
            }
            // star is zero-based, so star 2 sets a count of 3.
            this.ratingBar.setCurrentStarCount(this.star + 1);
        }
    }
}
