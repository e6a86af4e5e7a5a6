package notification;

import android.app.NotificationChannel;

/**
 * Settles a channel for an ongoing notification: it stays quiet (no sound, no vibration, no
 * badge) and shows on the lock screen.
 */
public final class NotificationChannelConfigurator {
    private NotificationChannelConfigurator() {
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }
}
