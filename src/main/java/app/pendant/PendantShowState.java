/*
 * Tracks timed pendant reloads: the last stamp, how many reloads have run, and the blocked and
 * extended flags. shouldShow requires no block, a Long stamp, fewer than 2 reloads and
 * MainActivity in front. Without extension it also needs at least 119,500 ms elapsed.
 */
package app.pendant;

import android.graphics.Bitmap;

import app.ui.ActivityTracker;

import chat.albemex.android.MainActivity;

public final class PendantShowState {
    public Object lastShownTime;
    public int count;
    public boolean blocked;
    public boolean extended;

    public final boolean shouldShow() {
        if (!this.blocked) {
            // The four-argument constructor stores a Bitmap, which fails this Long check, so
            // shouldShow stays false until a Long is stored.
            Long ts = this.lastShownTime instanceof Long ? (Long) this.lastShownTime : null;
            return ts != null && this.count < 2 && (ActivityTracker.getForegroundActivity() instanceof MainActivity) && System.currentTimeMillis() - ts.longValue() >= (this.extended ? 30000L : 120000L) - 500L;
        }
        return false;
    }

    public PendantShowState(Bitmap lastShownTime, int count, boolean blocked, boolean extended) {
        this.lastShownTime = lastShownTime;
        this.count = count;
        this.blocked = blocked;
        this.extended = extended;
    }

    public PendantShowState() {
    }
}
