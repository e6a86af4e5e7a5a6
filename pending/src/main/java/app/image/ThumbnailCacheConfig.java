package app.image;

import app.core.FeatureCallback;

import options.ConverterHandler;
import options.ImageOption;

public abstract class ThumbnailCacheConfig implements ConverterHandler {
    /**
     * Argument order differs from the disk option: memory takes the byte first, then the key.
     */
    public static final ImageOption memoryThumbnailKey = ImageOption.memory(
            (byte) -1,
            "thumbnail_memory"
    );
    public static final ImageOption diskThumbnailKey = new ImageOption(
            "thumbnail_disk",
            (byte) -1,
            new FeatureCallback(17)
    );
}
