/*
 * Handles taps on the match answer screen, and the type fixed at construction chooses the action.
 * Type 0 only stops the view model's countdown. Any other type stops it and then starts a replay
 * of the match unless one is already running. Both actions share one debounce timestamp per
 * listener instance.
 */
package app.voice;

import android.os.SystemClock;
import android.view.View;

import callback.ReplayMatchCallback;

import chat.albemex.android.ui.voice.MatchUserAnswerActivity;
import chat.albemex.android.ui.voice.MatchUserAnswerViewModel;

import com.albemex.sdk.AlbeMexManager;

public final class MatchReplayClickListener implements View.OnClickListener {
    /**
     * Elapsed-realtime of the last accepted tap; it starts at 0, so the first tap always passes
     * the 250 ms check.
     */
    public long mLastClickTime;
    public final int type;
    public final MatchUserAnswerActivity activity;

    public MatchReplayClickListener(MatchUserAnswerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        MatchUserAnswerActivity matchUserAnswerActivity = this.activity;
        switch (i) {
            case 0:
                // Ignore taps that follow the previous one within 250 ms.
                if (SystemClock.elapsedRealtime() - this.mLastClickTime >= 250) {
                    // The timestamp is updated before the null-view check, so a tap with a null
                    // view still opens a new 250 ms window.
                    this.mLastClickTime = SystemClock.elapsedRealtime();
                    if (v != null) {
                        match.MatchStageItem[] matchStageItemArr = MatchUserAnswerActivity.stageItems;
                        matchUserAnswerActivity.getViewModel().stopCountdown(null);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (SystemClock.elapsedRealtime() - this.mLastClickTime >= 250) {
                    this.mLastClickTime = SystemClock.elapsedRealtime();
                    if (v != null) {
                        match.MatchStageItem[] matchStageItemArr2 = MatchUserAnswerActivity.stageItems;
                        MatchUserAnswerViewModel viewModel = matchUserAnswerActivity.getViewModel();
                        viewModel.stopCountdown(null);
                        // isReplaying is a guard raised before the request is sent, so further
                        // taps while it is set do nothing; nothing in this listener clears it
                        // again.
                        if (!viewModel.isReplaying) {
                            viewModel.isReplaying = true;
                            // This replay passes false and a ReplayMatchCallback with code 7,
                            // whereas the one started from VoiceActionClickListener passes true
                            // and a MatchUserCallback.
                            AlbeMexManager.replayMatch(viewModel.matchInfo.inviteCode, false, new ReplayMatchCallback(viewModel, 7));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
