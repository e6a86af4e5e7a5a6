// Stand-in for Play services' Tasks (Play services not used here).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Already completed Tasks; their listeners run on the main thread.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Completed<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Completed<>(null, e);
    }

    private static final class Completed<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        Completed(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public TResult getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }
    }
}
