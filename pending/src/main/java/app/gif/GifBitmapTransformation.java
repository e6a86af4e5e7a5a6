/*
 * Applies a wrapped bitmap transformation to a GIF. It first runs the transformation on the
 * drawable's first frame, then gives the same transformation to the frame loader, so frames
 * decoded later get it too. Equality, hash and disk-cache key all come from the delegate, so two
 * wrappers around equal delegates count as the same transformation.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

import v2.k;

import util.tasks.z_2;

public final class GifBitmapTransformation implements k {
    public final k delegate;

    public GifBitmapTransformation(k delegate) {
        r3.f.c(delegate, "Argument must not be null");
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GifBitmapTransformation)) {
            return false;
        }

        GifBitmapTransformation that = (GifBitmapTransformation) other;
        return delegate.equals(that.delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public z_2 transform(Context context, z_2 resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        // Wraps the first frame together with the Glide instance's b field, the same object
        // GifFrameLoader keeps as its bitmapPool, so the delegate can treat it like any bitmap
        // resource.
        e3.d_2 bitmapResource =
                new e3.d_2(
                        gifDrawable.b.state.firstFrame,
                        com.bumptech.glide.b_2.a(context).b);

        z_2 transformed = delegate.transform(context, bitmapResource, outWidth, outHeight);
        // The wrapper is recycled only when the delegate returned a different resource; if the
        // delegate returned the wrapper itself, its bitmap is still in use.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        gifDrawable.b.state.setFrameTransformation(delegate, (Bitmap) transformed.get());
        // The same resource comes back, so the GIF is not copied; its loader now starts from the
        // transformed first frame and applies the delegate to every later frame request.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        delegate.updateDiskCacheKey(messageDigest);
    }
}
