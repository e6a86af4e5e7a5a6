package app.image;

import app.core.FeatureCallback;

import com.bumptech.glide.load.Option;

public abstract class ThumbnailCacheConfig {
    /**
     * Both options take the key first, then the default byte.
     */
    public static final Option<Byte> memoryThumbnailKey = Option.memory(
            "thumbnail_memory",
            (byte) -1
    );
    public static final Option<Byte> diskThumbnailKey = Option.disk(
            "thumbnail_disk",
            (byte) -1,
            new FeatureCallback(17)
    );
}
