/*
 * Click listener whose kind picks the action. Kind 2 ends an incoming voice call, and any kind
 * above 2 opens a chat in the foreground activity. Both of these ignore clicks within 250 ms of
 * the last accepted one.
 */
package app.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import app.ui.ActivityTracker;
import chat.albemex.android.ui.voice.VoiceCallHelper;
import chat.albemex.android.ui.voice.VoiceCallIncomingActivity;
import kotlin.Pair;
import navigation.ChatNavigator;

public final class ThrottledClickListener implements View.OnClickListener {
    public long lastClickTime;
    /**
     * For kind 2 this is a VoiceCallIncomingActivity; for other kinds it is a Pair whose second
     * value is the String passed to openChat. A target of the wrong type throws ClassCastException
     * on click.
     */
    public final Object target;
    public final int kind;

    public ThrottledClickListener(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("StfalconImageViewer internal: not in this build");
            case 1:
                throw new UnsupportedOperationException("no app code creates this kind; functions.AnimatorCallback exists nowhere");
            case 2:
                // lastClickTime is updated before the null check, so a click with a null view
                // still starts a new 250 ms window.
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= 250) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    if (view != null) {
                        // The call id is read from the activity at click time.
                        VoiceCallHelper.INSTANCE.finishIncomingCall(((VoiceCallIncomingActivity) this.target).getCallId());
                    }
                }
                break;
            default:
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= 250) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    if (view != null) {
                        Activity topActivity = ActivityTracker.getForegroundActivity();
                        // With no foreground activity the click is dropped.
                        if (topActivity != null) {
                            ChatNavigator.openChat(topActivity, (String) ((Pair) this.target).getSecond(), false);
                        }
                    }
                }
                break;
        }
    }
}
