/*
 * Ticks the private-room call timer on the handler created with the task. While not paused, each
 * run shows either time used counting up or time left counting down, and it reschedules itself
 * until a countdown reaches zero. The owner sets baseElapsed, endTime and roomStatus before the
 * first run, and roomStatus must not be null. For service users with an ongoing together-mic
 * timer, each run also shows the together-mic seconds plus those elapsed since baseElapsed.
 */
package app.room.seat;

import android.os.Handler;
import android.os.SystemClock;

import timesync.ClockSource;

import com.albemex.sdk.model.room.PrivateRoomStatus;

public final class RoomTimerTask implements Runnable {

    public long endTime;
    public long baseElapsed;
    public boolean paused;
    public PrivateRoomStatus roomStatus;
    public final RoomModePlayerView owner;
    public final Handler handler;

    public RoomTimerTask(RoomModePlayerView roomModePlayerView) {
        this.owner = roomModePlayerView;
        this.handler = new Handler();
    }

    // Pay method 2 counts the used time up; other pay methods count down to endTime
    @Override
    public final void run() {
        // A paused run returns without rescheduling, so the task must be posted again to resume.
        if (this.paused) {
            return;
        }
        if (this.roomStatus.pay_method == 2) {
            // Rounds to the nearest second: 1499 ms since baseElapsed gives 1, and 1500 ms gives
            // 2.
            int elapsed = (int) ((SystemClock.elapsedRealtime() - this.baseElapsed + 500L) / 1000L);
            RoomModePlayerView roomModePlayerView = this.owner;
            PrivateRoomStatus privateRoomStatus = this.roomStatus;
            // The shown time is the reported used duration plus the locally elapsed seconds.
            roomModePlayerView.showCallStatus(privateRoomStatus.pay_method, privateRoomStatus.useDuration + elapsed);
            if (this.owner.isServiceUser && this.roomStatus.showTogetherMicTimer && this.roomStatus.togetherMicOngoing) {
                this.owner.showMatchReward(this.roomStatus.togetherMicSeconds + elapsed);
            }
            this.handler.postDelayed(this, 1000L);
        } else {
            ClockSource clockSource = ClockSource.INSTANCE;
            // The end time is compared against the shared clock source, not SystemClock.
            long now = clockSource.currentTimeMillis();
            int usedElapsed = (int) ((SystemClock.elapsedRealtime() - this.baseElapsed + 500L) / 1000L);
            if (this.endTime > now) {
                long delay = this.endTime - now;
                RoomModePlayerView roomModePlayerView = this.owner;
                PrivateRoomStatus privateRoomStatus = this.roomStatus;
                roomModePlayerView.showCallStatus(privateRoomStatus.pay_method, (int) ((500L + delay) / 1000L));
                if (this.owner.isServiceUser && this.roomStatus.showTogetherMicTimer && this.roomStatus.togetherMicOngoing) {
                    this.owner.showMatchReward(this.roomStatus.togetherMicSeconds + usedElapsed);
                }
                Handler handler = this.handler;
                // Long delays wake at the next whole-second step: 3250 ms left shows 3 and runs
                // again after 250 ms. At 1500 ms or less it waits out the whole remainder, and the
                // next run takes the end branch.
                long l10 = delay > 1500L ? delay % 1000L : delay;
                handler.postDelayed(this, l10);
            } else {
                // At or past the end time it shows 0 and does not reschedule, which ends the
                // countdown.
                this.owner.showCallStatus(this.roomStatus.pay_method, 0);
                if (this.owner.isServiceUser && this.roomStatus.showTogetherMicTimer && this.roomStatus.togetherMicOngoing) {
                    this.owner.showMatchReward(this.roomStatus.togetherMicSeconds + usedElapsed);
                }
            }
        }
    }
}
