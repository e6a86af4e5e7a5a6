package app.record;

import com.albemex.sdk.model.user.SoundInfo;

/**
 * The voice card screen as a VoiceRecorder sees it.
 */
public interface RecordingStateCallback {
    /** Shows the record button again, e.g. after a failed take. */
    void resetRecordView();

    /** Shows a sound that the server has taken for review. */
    void showRecordedSound(SoundInfo soundInfo);
}
