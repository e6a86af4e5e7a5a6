/*
 * Images are queued with load and an optional setTargetDir, then get runs compress on each one in
 * load order and returns one File per provider. Each image's stream is read fully into memory, its
 * size is checked first, then its bounds are read without decoding pixels, a power-of-two sample
 * size is chosen, and the decoded bitmap is written as a new JPEG. Any IOException from one image
 * ends get, and no list is returned.
 */
package com.albemex.sdk.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression: an image over 100 KB is scaled down (by powers of two, until its long side is
 * under 1664 px) and written as a JPEG of quality 60 into the target folder; a smaller one is kept
 * as it is, and its own path comes back.
 */
public class Luban {
    /**
     * The check is inclusive: an image of exactly 102400 bytes is still kept as it is.
     */
    private static final int IGNORE_SIZE = 100 * 1024;
    private static final int MAX_LONG_SIDE = 1664;
    private static final int QUALITY = 60;

    private final Context context;
    /**
     * The order of this list is the order of the files get returns.
     */
    private final List<InputStreamProvider> providers = new ArrayList<>();
    /**
     * When null, the output goes to "luban_disk_cache" under the app's cache folder.
     */
    private String targetDir;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(InputStreamProvider provider) {
        providers.add(provider);
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    /**
     * Compresses every loaded image, in order.
     */
    public List<File> get() throws IOException {
        List<File> files = new ArrayList<>();
        for (InputStreamProvider provider : providers) {
            files.add(compress(provider));
        }
        return files;
    }

    private File compress(InputStreamProvider provider) throws IOException {
        byte[] bytes;
        try (InputStream in = provider.open()) {
            if (in == null) {
                throw new IOException("Cannot open " + provider.getPath());
            }
            bytes = readAll(in);
        }
        // The small image is not copied; the returned File is built from the provider's path
        // string as given.
        if (bytes.length <= IGNORE_SIZE) {
            return new File(provider.getPath());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: outWidth and outHeight are filled and no bitmap is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Halving continues while the scaled long side is still 1664 or more: for 4000 px, 4000
        // gives 2, 2000 gives 4, and 1000 stops, so the sample is 4; for exactly 3328 px, 1664 is
        // not under the limit, so the sample also reaches 4.
        while (longSide / sampleSize >= MAX_LONG_SIDE) {
            sampleSize *= 2;
        }
        // Fresh options, so the second decode really decodes pixels instead of bounds only.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + provider.getPath());
        }
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // The name is the current millisecond time, an underscore and a random number from 0 to
        // 999.
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } finally {
            // Recycling in finally frees the bitmap's memory even when the write throws.
            bitmap.recycle();
        }
        return out;
    }

    /**
     * Reads in 8 KB chunks until end of stream; the whole file ends up in one array.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
