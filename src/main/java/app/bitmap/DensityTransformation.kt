/*
 * Provides a Glide bitmap transformation that changes only the density tag of the bitmap it
 * receives. Its equality, hash and disk cache key make all instances count as one transformation
 * for caching.
 */
package app.bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class DensityTransformation : BitmapTransformation() {
    companion object {
        @JvmField
        val ID_BYTES: ByteArray = "com.bumptech.glide.load.resource.bitmap.SourceDensity"
            .toByteArray(Key.CHARSET)
    }

    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outputWidth: Int, outputHeight: Int): Bitmap {
        // Marks the bitmap as 480 dpi (xxhdpi) without resizing it.
        toTransform.setDensity(480)
        return toTransform
    }

    override fun equals(other: Any?): Boolean {
        // Any two instances are equal because the transformation has no settings, and hashCode
        // returns one fixed value to match.
        return other is DensityTransformation
    }

    override fun hashCode(): Int {
        return 21632804
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Writes only the fixed ID bytes, so every instance adds the same bytes to the disk cache
        // key.
        messageDigest.update(ID_BYTES)
    }
}
