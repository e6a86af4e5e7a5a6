// Stand-in for Play Core's in-app review (review 2.0.1 needs Play services' Tasks and a Play Store to bind to, neither here).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.model.ReviewErrorCode;

/**
 * A review flow is never granted, since no Play Store is installed; the request fails with
 * PLAY_STORE_NOT_FOUND, as the real one does then. A launch completes, as it always does in the real
 * one.
 */
public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forException(new ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND,
                        "Play Store app is either not installed or not the official version"));
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
