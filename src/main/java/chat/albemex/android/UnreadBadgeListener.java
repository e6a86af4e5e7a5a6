package chat.albemex.android;

import app.chat.im.UnreadCountCallback;

/**
 * Forwards the total unread count to MainActivity so it refreshes the unread badge.
 */
public final class UnreadBadgeListener implements UnreadCountCallback {
    public final MainActivity activity;

    public UnreadBadgeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onUnreadCountChanged(int i) {
        int defaultTab = MainActivity.DEFAULT_TAB;
        MainActivity mainActivity = this.activity;
        mainActivity.updateUnreadBadge(i);
    }
}
