/*
 * Holds the say-hi delay state shared through AudioRoomNotifier: a pending timeout on a Handler,
 * the remaining interval, and a daily count of shown notifications capped at five, restored from
 * preferences when created.
 */
package app.notify;

import app.callback.DispatchRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.MainActivity;

import com.albemex.sdk.AlbeMexManager;

import app.ui.ActivityTracker;

import app.bitmap.TimeClock;

import chat.albemex.android.im.room.RoomHelper;

public final class SayHiTimerState {

    public final SharedPreferences prefs;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, and timeoutRunnable
     * runs there.
     */
    public final Handler handler = new Handler();

    public int showCount = 0;
    public int sayHiCount = 0;
    public boolean running = false;

    public final DispatchRunnable timeoutRunnable;

    public long intervalMillis = 60000L;
    public long startTime = 0L;

    public SayHiTimerState() {
        timeoutRunnable = new DispatchRunnable(this, 28);
        prefs = AlbeMexAPP.instance.getSharedPreferences("AudioRoomTimerPrefs", Context.MODE_PRIVATE);

        int today = TimeClock.currentDate();
        // Defaults to today, so a first run with no saved date reads show_count instead of
        // resetting.
        int lastDate = prefs.getInt("last_date", today);

        if (today != lastDate) {
            handler.removeCallbacks(timeoutRunnable);
            running = false;
            showCount = 0;
            sayHiCount = 0;
            intervalMillis = 60000L;
        } else {
            showCount = prefs.getInt("show_count", 0);
        }
    }

    public void sendSayHi() {
        if (showCount >= 5) return;
        // Sends only while MainActivity is in front and sessionState is at most 0; sayHiCount
        // rises only when a message goes out.
        if (ActivityTracker.getForegroundActivity() instanceof MainActivity && RoomHelper.roomState.sessionState <= 0) {
            AlbeMexManager.sendAgentSayHi(2, true, null);
            sayHiCount++;
        }
    }
}
