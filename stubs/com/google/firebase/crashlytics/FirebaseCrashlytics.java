// Stand-in for Firebase Crashlytics (Firebase not served).
package com.google.firebase.crashlytics;

/**
 * Keeps the user id that crash reports would carry; nothing is reported.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        this.userId = identifier;
    }
}
