/*
 * Debounced click handler whose untyped target and payload are read according to the type. Type 0
 * expects a CancellableJob and a MatchUserAnswerActivity: it cancels the job and starts a match
 * replay through the activity's view model. Any other type expects a VoiceCallIncomingActivity and
 * a UserData, and opens a chat with that user's id. Objects of other classes make the casts throw
 * ClassCastException when the view is clicked.
 */
package app.voice;

import android.os.SystemClock;
import android.view.View;

import chat.albemex.android.ui.voice.MatchUserAnswerActivity;
import chat.albemex.android.ui.voice.MatchUserAnswerViewModel;
import chat.albemex.android.ui.voice.MatchUserCallback;
import chat.albemex.android.ui.voice.VoiceCallIncomingActivity;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.UserData;

import job.CancellableJob;

import navigation.ChatNavigator;

public final class VoiceActionClickListener implements View.OnClickListener {
    public long mLastClickTime;
    public final int type;
    /**
     * Cast on each accepted click according to type; the constructor checks neither field.
     */
    public final Object target;
    public final Object payload;

    public VoiceActionClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                // Ignore taps that follow the previous one within 250 ms.
                if (SystemClock.elapsedRealtime() - this.mLastClickTime >= 250) {
                    this.mLastClickTime = SystemClock.elapsedRealtime();
                    if (v != null) {
                        ((CancellableJob) obj).cancel(null);
                        match.MatchStageItem[] matchStageItemArr = MatchUserAnswerActivity.stageItems;
                        MatchUserAnswerActivity matchUserAnswerActivity = (MatchUserAnswerActivity) obj2;
                        // Runs before getViewModel, so whatever setup it performs is in place when
                        // the view model is read.
                        matchUserAnswerActivity.ensureInitialized();
                        MatchUserAnswerViewModel viewModel = matchUserAnswerActivity.getViewModel();
                        // Same guard as the replay button: the flag is raised before the request,
                        // so repeated taps send at most one replay until something else clears it.
                        if (!viewModel.isReplaying) {
                            viewModel.isReplaying = true;
                            AlbeMexManager.replayMatch(viewModel.matchInfo.inviteCode, true, new MatchUserCallback(viewModel, 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (SystemClock.elapsedRealtime() - this.mLastClickTime >= 250) {
                    this.mLastClickTime = SystemClock.elapsedRealtime();
                    if (v != null) {
                        // The id is read at click time rather than at construction, so changes to
                        // the UserData after the listener is built are picked up.
                        String id = ((UserData) obj2).getId();
                        ChatNavigator.open((VoiceCallIncomingActivity) obj, id);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
