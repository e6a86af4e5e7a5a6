package io.github.tellerel;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

import app.bitmap.BitmapConfig;

/**
 * App-wide choices of the album picker, set at app start: how thumbnails are decoded, the order
 * of the folder list and the animator of the media grid.
 */
public final class AlbumManager {
    public static BitmapConfig bitmapConfig = BitmapConfig.DEFAULT;
    /** Orders the folders (by name at app start). */
    public static Comparator sortComparator;
    public static RecyclerView.ItemAnimator itemAnimator;
}
