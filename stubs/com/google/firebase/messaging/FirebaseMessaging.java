// Stand-in for Firebase Messaging's FirebaseMessaging (Firebase not served, no Play services).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Keeps the auto-init setting; a token can't be had, so getToken fails with SERVICE_NOT_AVAILABLE, as
 * the real one does without Play services.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private volatile boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enable) {
        this.autoInitEnabled = enable;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
