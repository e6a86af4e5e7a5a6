/*
 * Counts down on a 500 ms tick, shows the remaining whole seconds on a button label, and closes
 * its UI when time runs out. Type 0, set by the first constructor, drives the quick-chat incoming
 * screen: it updates the refuse button text and finishes the activity. The second constructor
 * serves floating notifications: type 1 is the audio room and any other type the private room.
 * These types write into a weakly held TextView and dismiss the float by its tag. The type decides
 * how textTarget and content are cast, so they must match the constructor used.
 */
package app.voice;

import android.os.CountDownTimer;
import android.widget.TextView;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityQuickChatIncomingLayoutBinding;
import chat.albemex.android.im.model.room.QuickChat;
import chat.albemex.android.im.model.room.SayHiAudioRoom;
import chat.albemex.android.ui.voice.QuickChatIncomingActivity;

import com.lzf.easyfloat.EasyFloat;

import java.lang.ref.WeakReference;

import app.notify.AudioRoomNotifier;
import app.notify.QuickChatViewBinder;

public final class AutoCloseCountDownTimer extends CountDownTimer {
    public final int type;
    /**
     * Holds the incoming-layout binding for type 0, or a WeakReference to a TextView for the other
     * types.
     */
    public final Object textTarget;
    /**
     * Holds the activity for type 0, a SayHiAudioRoom for type 1 and a QuickChat otherwise; for
     * the last two, its btn_name prefixes the countdown text.
     */
    public final Object content;

    public AutoCloseCountDownTimer(QuickChatIncomingActivity quickChatIncomingActivity, long millisInFuture, ActivityQuickChatIncomingLayoutBinding activityQuickChatIncomingLayoutBinding) {
        // A 500 ms interval gives two ticks per second, so the rounded seconds on the label stay
        // close to the true remaining time.
        super(millisInFuture, 500);
        this.type = 0;
        this.content = quickChatIncomingActivity;
        this.textTarget = activityQuickChatIncomingLayoutBinding;
    }

    public AutoCloseCountDownTimer(long millisInFuture, WeakReference weakReference, Object content, int type) {
        super(millisInFuture, 500);
        this.type = type;
        this.textTarget = weakReference;
        this.content = content;
    }

    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0:
                QuickChatIncomingActivity quickChatIncomingActivity = (QuickChatIncomingActivity) this.content;
                // Only a live activity is finished and reported, so a screen that is already
                // closing produces no auto-close report; the report follows finish().
                if (!quickChatIncomingActivity.isFinishing() && !quickChatIncomingActivity.isDestroyed()) {
                    quickChatIncomingActivity.finish();
                    QuickChatIncomingActivity.reportPopupClick("自动关闭");
                    return;
                }
                return;
            case 1:
                // The notifier's shared timer is cancelled and cleared before the float is
                // dismissed, leaving the static slot empty for the next notification.
                CountDownTimer countDownTimer = AudioRoomNotifier.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    AudioRoomNotifier.timer = null;
                }
                EasyFloat.dismiss("tag_audio_room_notification");
                return;
            default:
                CountDownTimer countDownTimer2 = QuickChatViewBinder.timer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    QuickChatViewBinder.timer = null;
                }
                EasyFloat.dismiss("tag_private_room_notification");
                // Only the private-room variant reports the auto-close, using the same fixed label
                // as the type 0 branch; the audio-room branch dismisses without reporting.
                QuickChatViewBinder.reportClick("自动关闭");
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.type) {
            case 0:
                Object[] objArr = new Object[1];
                // Rounding, not truncation: 4,600 ms left shows 5 and 4,400 ms shows 4.
                int round = Math.round(((float) millisUntilFinished) / 1000.0f);
                objArr[0] = round;
                ((ActivityQuickChatIncomingLayoutBinding) this.textTarget).btnRefuseText.setText(AlbeMexAPP.instance.getString(R.string.refuse_with_seconds, objArr));
                return;
            case 1:
                WeakReference weakReference = (WeakReference) this.textTarget;
                // Once the referenced TextView has been garbage-collected, the tick changes
                // nothing and the timer keeps running until onFinish.
                if (weakReference.get() != null) {
                    int round2 = Math.round(((float) millisUntilFinished) / 1000.0f);
                    ((TextView) weakReference.get()).setText(((SayHiAudioRoom) this.content).btn_name + "（" + round2 + "s）");
                    return;
                }
                return;
            default:
                WeakReference weakReference2 = (WeakReference) this.textTarget;
                if (weakReference2.get() != null) {
                    int round3 = Math.round(((float) millisUntilFinished) / 1000.0f);
                    ((TextView) weakReference2.get()).setText(((QuickChat) this.content).btn_name + "（" + round3 + "s）");
                    return;
                }
                return;
        }
    }
}
