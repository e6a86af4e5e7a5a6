package app.image;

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
            // Only the key bytes feed the digest; the value does not change the cache key.
            (keyBytes, value, digest) -> digest.update(keyBytes)
    );
}
