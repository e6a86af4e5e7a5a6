package app.bitmap;

import android.graphics.Bitmap;

/**
 * Pixel format used to decode pictures.
 */
public enum BitmapConfig {
    /** Full colour with transparency. */
    DEFAULT(Bitmap.Config.ARGB_8888);

    public final Bitmap.Config config;

    BitmapConfig(Bitmap.Config config) {
        this.config = config;
    }
}
