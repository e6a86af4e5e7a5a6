package app.callbacks;

import chat.albemex.android.ui.mine.MyVoiceRecordActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.SoundInfo;

/**
 * Shows the voice card the server holds for the user: one under review with the check icon, an
 * approved one as the saved sound. An empty card leaves the record view.
 */
public final class SoundCardRecordCallback implements AlbeMexCallback<SoundInfo> {
    public final MyVoiceRecordActivity activity;
    public final int action;

    public SoundCardRecordCallback(MyVoiceRecordActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResponse(AlbeMexResponse<SoundInfo> response) {
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        SoundInfo sound = response.data;
        if (!response.isSuccess() || sound == null || sound.isEmpty()) {
            return;
        }
        if (sound.isChecking()) {
            activity.showRecordedSound(sound);
        } else {
            activity.showSavedSound(sound);
        }
    }
}
