package cachekeys;

import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

/**
 * Glide's disk-cache key updater under the name its implementer (app.core.FeatureCallback) uses;
 * ThumbnailCacheConfig hands that implementer to Option.disk.
 */
public interface DigestUpdater extends Option.CacheKeyUpdater<Byte> {

    void updateDigest(byte[] keyBytes, Object parameter, MessageDigest digest);

    @Override
    default void update(byte[] keyBytes, Byte value, MessageDigest digest) {
        updateDigest(keyBytes, value, digest);
    }
}
