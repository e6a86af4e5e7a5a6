/*
 * Counts down the match wait on the match screen and shows the whole seconds left in the tips
 * title once per second. When time runs out, it cancels any pending match through the manager,
 * clears the shared match id and tells the view model to stop matching.
 */
package chat.albemex.android.ui.voice;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelKt;


import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityMatchUserCallBinding;

import com.albemex.sdk.AlbeMexManager;

public final class MatchCountdownTimer extends CountDownTimer {
    public final ActivityMatchUserCallBinding binding;
    public final MatchUserCallActivity activity;

    public MatchCountdownTimer(ActivityMatchUserCallBinding activityMatchUserCallBinding, MatchUserCallActivity matchUserCallActivity, long millisInFuture) {
        // The tick interval is 1000 ms, so onTick fires about once per second.
        super(millisInFuture, 1000L);
        this.activity = matchUserCallActivity;
        this.binding = activityMatchUserCallBinding;
    }

    @Override
    public final void onFinish() {
        MatchUserViewModel matchUserViewModel = this.activity.getViewModel();
        // Throws NullPointerException here if the activity has no view model yet.
        matchUserViewModel.getClass();
        String str = MatchUserViewModel.Companion.getMatchId();
        if (str != null) {
            AlbeMexManager.cancelMatch(str, null);
        }
        // The id is cleared even when it was already null, so the companion never keeps a stale
        // match.
        MatchUserViewModel.Companion.setMatchId(null);
        matchUserViewModel.cancelMatching();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left displays as 4.
        this.binding.tipsTitle.setText(AlbeMexAPP.instance.getString(R.string.voice_in_matching, Long.valueOf(millisUntilFinished / 1000)));
    }
}
