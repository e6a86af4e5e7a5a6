package io.github.tellerel;

import android.content.Context;
import android.content.Intent;

import results.ResultListener;

/**
 * Settings of one pick: how many items, the title of the all-media folder; start opens the picker
 * and hands the picked items to the listener.
 */
public final class AlbumBuilder {
    public final Context context;
    /** The caller's image loader; thumbnails are loaded through Glide. */
    public Object imageLoader;
    public String title;
    public int limit = 1;

    public AlbumBuilder(Context context) {
        this.context = context;
    }

    public void start(ResultListener listener) {
        AlbumActivity.listener = listener;
        AlbumActivity.limit = limit;
        AlbumActivity.title = title;
        AlbumActivity.selected.clear();
        Intent intent = new Intent(context, AlbumActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
