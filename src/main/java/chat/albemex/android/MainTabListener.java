package chat.albemex.android;

import app.chat.im.RoomPlayCallback;

/**
 * Forwards the selected tab index to MainActivity so it refreshes the unread badge.
 */
public final class MainTabListener implements RoomPlayCallback {
    public final MainActivity activity;

    public MainTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTabSelected(int i) {
        int defaultTab = MainActivity.DEFAULT_TAB;
        MainActivity mainActivity = this.activity;
        mainActivity.updateUnreadBadge(i);
    }
}
