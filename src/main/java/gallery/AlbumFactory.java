package gallery;

import android.content.Context;

import io.github.tellerel.AlbumBuilder;

/**
 * Starts the settings of a pick in the album picker.
 */
public final class AlbumFactory {
    private AlbumFactory() {
    }

    public static AlbumBuilder create(Context context) {
        return new AlbumBuilder(context);
    }
}
