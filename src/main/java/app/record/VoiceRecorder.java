package app.record;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import chat.albemex.android.R;
import chat.albemex.android.ui.mine.MyVoiceRecordActivity;

import com.albemex.sdk.model.user.SoundInfo;

/**
 * One voice card take: tracks the recording state and time, updates the screen every half second
 * and stops by itself at MAX_SECONDS. State 0 idle, 1 recording, 2 recorded.
 */
public final class VoiceRecorder {
    public static final int MAX_SECONDS = 60;

    public final MyVoiceRecordActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int state;
    public long startTime;
    /** The finished take (local file and seconds), or null. */
    public SoundInfo sound;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != 1) {
                return;
            }
            int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
            activity.binding.playTime.setText(activity.getString(R.string.format_voice_seconds, seconds));
            activity.binding.btnRecodingProgress.setProgress(seconds);
            if (seconds >= MAX_SECONDS) {
                com.tencent.qcloud.tuikit.tuichat.component.audio.AudioRecorder.stopRecord();
                return;
            }
            handler.postDelayed(this, 500L);
        }
    };

    public VoiceRecorder(MyVoiceRecordActivity activity) {
        this.activity = activity;
    }

    public void reset() {
        handler.removeCallbacks(tick);
        state = 0;
        startTime = 0;
        sound = null;
    }

    /** The recorder has started: shows the progress ring in place of the record button. */
    public void onStarted() {
        state = 1;
        startTime = System.currentTimeMillis();
        activity.binding.btnRecord.setVisibility(View.GONE);
        activity.binding.btnRecordAnimBg.setVisibility(View.GONE);
        activity.binding.voiceIntroduce.setVisibility(View.GONE);
        activity.binding.btnRecodingProgress.setMax(MAX_SECONDS);
        activity.binding.btnRecodingProgress.setProgress(0);
        activity.binding.btnRecodingProgress.setVisibility(View.VISIBLE);
        activity.binding.recordText.setVisibility(View.GONE);
        activity.binding.playTime.setVisibility(View.VISIBLE);
        handler.post(tick);
    }

    /** The take is written to path: it can be played, recorded again or submitted. */
    public void onFinished(String path) {
        handler.removeCallbacks(tick);
        SoundInfo take = new SoundInfo();
        take.audio_url = path;
        take.duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
        sound = take;
        state = 2;
        activity.binding.btnRecodingProgress.setVisibility(View.GONE);
        activity.binding.recordText.setVisibility(View.GONE);
        activity.binding.voiceTips.setVisibility(View.GONE);
        activity.binding.btnPlay.setVisibility(View.VISIBLE);
        activity.binding.playTime.setText(activity.getString(R.string.format_voice_seconds, take.duration));
        activity.binding.btnRecordAgain.setVisibility(View.VISIBLE);
        activity.binding.btnVoiceSubmit.setVisibility(View.VISIBLE);
    }

    public void onFailed(String message) {
        handler.removeCallbacks(tick);
        state = 0;
        activity.resetRecordView();
        activity.showToast(message);
    }
}
