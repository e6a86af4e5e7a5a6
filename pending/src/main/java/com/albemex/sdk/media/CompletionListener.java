/*
 * Forwards a MediaPlayer completion event to its owner: for kind 0 it calls MediaPlayHelper's
 * completion handling directly, and for any other kind it posts a HostRunnable built from the
 * AlbumMediaPlayer's host onto that class's shared static handler.
 */
package com.albemex.sdk.media;

import android.media.MediaPlayer;
import android.os.Handler;

import host.FragmentHost;
import io.github.tellerel.AlbumMediaPlayer;
import io.github.tellerel.HostRunnable;

// kind: 0 - MediaPlayHelper, otherwise AlbumMediaPlayer
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public CompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (this.kind) {
            case 0:
                MediaPlayHelper.handleCompletion((MediaPlayHelper) this.target, player);
                return;
            default:
                Handler handler = AlbumMediaPlayer.handler;
                // Any non-zero kind whose target is not an AlbumMediaPlayer fails here with
                // ClassCastException.
                FragmentHost host = ((AlbumMediaPlayer) this.target).host;
                handler.post(new HostRunnable(host, 2));
        }
    }
}
