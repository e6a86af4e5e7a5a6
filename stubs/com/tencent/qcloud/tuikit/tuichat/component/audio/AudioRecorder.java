// Stand-in for TUIKit's TUIChat (not served): records one voice clip at a time (AAC) into the app's cache.
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.media.MediaRecorder;

import com.tencent.qcloud.tuicore.TUILogin;

import java.io.File;

public class AudioRecorder {
    public interface AudioRecorderCallback {
        void onStarted();

        void onFinished(String outputPath);

        void onFailed(int errorCode, String errorMessage);
    }

    private static MediaRecorder recorder;
    private static String outputPath;
    private static AudioRecorderCallback callback;

    public static synchronized void startRecord(AudioRecorderCallback recordCallback) {
        stopRecord();
        callback = recordCallback;
        outputPath = new File(TUILogin.getAppContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a").getPath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(outputPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            callback = null;
            recordCallback.onFailed(-1, String.valueOf(e.getMessage()));
            return;
        }
        recordCallback.onStarted();
    }

    /** Ends the running recording, if any, and reports its file. */
    public static synchronized void stopRecord() {
        if (recorder == null) {
            return;
        }
        AudioRecorderCallback done = callback;
        try {
            recorder.stop();
            done.onFinished(outputPath);
        } catch (RuntimeException e) {
            done.onFailed(-2, String.valueOf(e.getMessage()));
        } finally {
            recorder.release();
            recorder = null;
            callback = null;
        }
    }
}
