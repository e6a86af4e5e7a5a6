/*
 * Describes one media item through its local source, file paths, remote URL, size and dimensions.
 */
package com.albemex.sdk.model;

import android.net.Uri;
import android.text.TextUtils;

public class MediaInfo {
    public transient Uri orginUri;
    public transient String compressedPath;
    public transient String filePath;
    public long size;
    public String url;
    public int width;
    public int height;

    public static MediaInfo EMPTY_DATA = new MediaInfo();

    public boolean isEmpty() {
        // An item counts as empty when it is the shared EMPTY_DATA or has neither a URL nor a
        // source Uri; it can be local and remote at the same time.
        return this == EMPTY_DATA || (TextUtils.isEmpty(url) && orginUri == null);
    }

    public boolean isLocal() {
        return orginUri != null;
    }

    public boolean isRemote() {
        return !TextUtils.isEmpty(url);
    }
}
