/*
 * Debounced click handler for the outgoing voice call screen that ends the call through
 * VoiceCallHelper, using the call id read from the activity at tap time. Both type values lead to
 * the same call, so the type only tells instances apart.
 */
package app.voice;

import android.os.SystemClock;
import android.view.View;

import chat.albemex.android.ui.voice.VoiceCallActivity;
import chat.albemex.android.ui.voice.VoiceCallHelper;

public final class VoiceCallButtonListener implements View.OnClickListener {
    /**
     * Kept per instance: two buttons with separate listeners are debounced independently, so
     * tapping each within 250 ms still calls finishOutgoingCall twice.
     */
    public long mLastClickTime;
    public final int type;
    public final VoiceCallActivity activity;

    public VoiceCallButtonListener(VoiceCallActivity voiceCallActivity, int type) {
        this.type = type;
        this.activity = voiceCallActivity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        VoiceCallActivity voiceCallActivity = this.activity;
        switch (i) {
            case 0:
                // Ignore taps that follow the previous one within 250 ms.
                if (SystemClock.elapsedRealtime() - this.mLastClickTime >= 250) {
                    // Recorded before the null check, so even a tap with a null view restarts the
                    // 250 ms window.
                    this.mLastClickTime = SystemClock.elapsedRealtime();
                    if (v != null) {
                        VoiceCallHelper.INSTANCE.finishOutgoingCall(voiceCallActivity.getCallId());
                        return;
                    }
                    return;
                }
                return;
            default:
                if (SystemClock.elapsedRealtime() - this.mLastClickTime >= 250) {
                    this.mLastClickTime = SystemClock.elapsedRealtime();
                    if (v != null) {
                        VoiceCallHelper.INSTANCE.finishOutgoingCall(voiceCallActivity.getCallId());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
