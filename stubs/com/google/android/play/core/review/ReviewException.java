// Stand-in for Play Core's ReviewException (see ReviewManagerFactory): a failed review request.
package com.google.android.play.core.review;

import java.util.Locale;

public class ReviewException extends Exception {
    private final int errorCode;

    public ReviewException(int errorCode, String message) {
        super(String.format(Locale.ROOT, "Review Error(%d): %s", errorCode, message));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
