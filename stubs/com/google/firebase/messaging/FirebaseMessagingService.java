// Stand-in for Firebase Messaging's FirebaseMessagingService (Firebase not served).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's push receiver. No push service reaches it here; a test hands it messages or tokens by
 * calling it.
 */
public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
