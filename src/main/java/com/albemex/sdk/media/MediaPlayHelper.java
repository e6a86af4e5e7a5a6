/*
 * Plays one URL at a time through android.media.MediaPlayer and reports state changes and playback
 * progress to a weakly held callback. startPlay either resumes the current player or releases it
 * and builds a new one that prepares asynchronously. The prepared and completion events then drive
 * start() and the COMPLETE state. Once playback has started, a repeating task on the helper's own
 * handler reports the position in seconds while the player is playing. Pause, completion and stop
 * each clear all pending handler work.
 */
package com.albemex.sdk.media;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class MediaPlayHelper {
    private final Handler handler;
    /**
     * Held weakly so the helper does not keep its callback alive; once the callback is collected,
     * the progress task stops playback.
     */
    private final WeakReference<MediaPlayerCallback> callbackRef;

    private final ProgressTimerTask timerTask;
    private int playState = PLAY_STATE_UNINITIALIZED;
    public static final int PLAY_STATE_UNINITIALIZED = 0;
    public static final int PLAY_STATE_PREPARE = 1;
    public static final int PLAY_STATE_START = 2;
    public static final int PLAY_STATE_PAUSE = 3;
    public static final int PLAY_STATE_COMPLETE = 4;

    private MediaPlayer mediaPlayer;
    private String url;

    public interface MediaPlayerCallback {
        void onPlayStateChanged(int playState);

        void onPlayProgress(int seconds);
    }

    public MediaPlayHelper(MediaPlayerCallback callback) {
        callbackRef = new WeakReference<>(callback);
        // The no-argument Handler binds to the constructing thread's Looper, so the helper must be
        // built on a Looper thread, and its progress task runs there.
        handler = new Handler();
        timerTask = new ProgressTimerTask();
    }

    public static void handleCompletion(MediaPlayHelper helper, MediaPlayer player) {
        helper.onPlaybackCompleted(player);
    }

    public static void handlePrepared(MediaPlayHelper helper, MediaPlayer player) {
        helper.onPlaybackPrepared(player);
    }

    private void doPlay(String url) {
        try {
            mediaPlayer = new MediaPlayer();
            this.url = url;
            // State becomes START before preparation finishes and nobody is notified yet; start()
            // reports it later, because START is always re-reported.
            playState = PLAY_STATE_START;
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnCompletionListener(this::onPlaybackCompleted);
            mediaPlayer.setOnPreparedListener(this::onPlaybackPrepared);
            mediaPlayer.prepareAsync();
        } catch (Exception exception) {
            // Any failure during setup releases the partial player and reports UNINITIALIZED.
            stop();
        }
    }

    private void onPlaybackCompleted(MediaPlayer player) {
        handler.removeCallbacksAndMessages(null);
        playStateChanged(PLAY_STATE_COMPLETE);
    }

    private void onPlaybackPrepared(MediaPlayer player) {
        // If pause() ran before preparation finished, the player stays unstarted; a later
        // startPlay with the same URL sees PAUSE and calls start().
        if (playState == PLAY_STATE_PAUSE) {
            return;
        }
        start();
    }

    private void playStateChanged(int stateCode) {
        // Repeated states are dropped, so a second pause() gives no callback, but START always
        // passes and each resume notifies.
        if (playState != stateCode || stateCode == PLAY_STATE_START) {
            playState = stateCode;
            if (callbackRef.get() != null) {
                callbackRef.get().onPlayStateChanged(stateCode);
            }
        }
    }

    //要在播放器实例化完成之后才能生效
    private void start() {
        mediaPlayer.start();
        // The first progress report comes 50 ms after start, and the task then reposts itself
        // every 500 ms.
        handler.postDelayed(timerTask, 50);
        playStateChanged(PLAY_STATE_START);
    }

    public int getPlayState() {
        return playState;
    }

    public boolean isPlaying() {
        return playState == PLAY_STATE_START && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            handler.removeCallbacksAndMessages(null);
        }
        playStateChanged(PLAY_STATE_PAUSE);
    }

    public void startPlay(String url) {
        // TextUtils.equals handles nulls. With the same URL, an ongoing START is a no-op and PAUSE
        // or COMPLETE resumes the current player. Every other case releases the player and builds
        // a new one.
        if (TextUtils.equals(this.url, url)) {
            if (playState == PLAY_STATE_START) {
                return;
            }

            if (playState == PLAY_STATE_COMPLETE || playState == PLAY_STATE_PAUSE) {
                start();
                return;
            }
        }
        stop();
        doPlay(url);
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            this.url = null;
            handler.removeCallbacksAndMessages(null);
        }
        playStateChanged(PLAY_STATE_UNINITIALIZED);
    }

    public class ProgressTimerTask implements Runnable {
        @Override
        public void run() {
            if (isPlaying()) {
                if (callbackRef.get() == null) {
                    stop();
                    return;
                }
                // Position is reported in whole seconds, e.g. 2750 ms gives 2.
                callbackRef.get().onPlayProgress(mediaPlayer.getCurrentPosition() / 1000);
                handler.postDelayed(this, 500);
            }
        }
    }
}
