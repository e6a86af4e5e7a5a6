/*
 * Forwards each AudioRecorder callback to the same VoiceRecorder, which updates the recording
 * state and the screen.
 */
package app.record;

import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioRecorder;

/**
 * Passes the audio recorder's events to a VoiceRecorder.
 */
public final class RecordCallbackAdapter implements AudioRecorder.AudioRecorderCallback {
    public final VoiceRecorder recorder;

    public RecordCallbackAdapter(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onStarted() {
        recorder.onStarted();
    }

    @Override
    public void onFinished(String outputPath) {
        recorder.onFinished(outputPath);
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        // Only the message is passed on. The error code is dropped here.
        recorder.onFailed(errorMessage);
    }
}
