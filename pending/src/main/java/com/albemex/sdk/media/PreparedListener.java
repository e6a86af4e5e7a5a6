/*
 * Forwards a MediaPlayer prepared event by kind: kind 0 reaches MediaPlayHelper at once, and any
 * other kind posts a TaskRunnable carrying the AlbumMediaPlayer and the prepared player onto the
 * shared static handler.
 */
package com.albemex.sdk.media;

import android.media.MediaPlayer;

import app.dispatch.TaskRunnable;
import io.github.tellerel.AlbumMediaPlayer;

// kind: 0 - MediaPlayHelper, otherwise AlbumMediaPlayer
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public PreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaplayer) {
        switch (this.kind) {
            case 0:
                MediaPlayHelper.handlePrepared((MediaPlayHelper) this.target, mediaplayer);
                return;
            default:
                // Unlike the completion path, the prepared MediaPlayer itself travels with the
                // posted task.
                AlbumMediaPlayer.handler.post(new TaskRunnable(27, (AlbumMediaPlayer) this.target, mediaplayer));
        }
    }
}
