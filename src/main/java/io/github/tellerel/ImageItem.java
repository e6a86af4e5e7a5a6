package io.github.tellerel;

import android.net.Uri;

import java.util.Objects;

/**
 * One image or video of the device's media store, as the picker lists and returns it.
 */
public final class ImageItem {
    public final long id;
    public final Uri uri;
    /** The file path the media store gives (may be null on scoped storage). */
    public final String path;
    public final String mimeType;
    public final int width;
    public final int height;
    public final long size;
    /** Video length in milliseconds, 0 for images. */
    public final long duration;
    /** Name of the folder (bucket) the media store files it under. */
    public final String bucketName;
    public final boolean isVideo;
    /** 1 when the media store turns the picture a quarter turn (width and height swap), else 0. */
    public byte orientation;

    public ImageItem(long id, Uri uri, String path, String mimeType, int width, int height, long size,
                     long duration, String bucketName) {
        this.id = id;
        this.uri = uri;
        this.path = path;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.size = size;
        this.duration = duration;
        this.bucketName = bucketName;
        this.isVideo = mimeType != null && mimeType.startsWith("video/");
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }

    /** What an image loader loads for this item. */
    public Object loadModel() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && Objects.equals(uri, ((ImageItem) o).uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }
}
