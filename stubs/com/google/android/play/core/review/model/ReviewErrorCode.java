// Stand-in for Play Core's ReviewErrorCode (see ReviewManagerFactory): why a review flow can't be had.
package com.google.android.play.core.review.model;

public @interface ReviewErrorCode {
    int NO_ERROR = 0;
    int PLAY_STORE_NOT_FOUND = -1;
}
