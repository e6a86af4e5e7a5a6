package io.github.tellerel;

import java.util.ArrayList;

/**
 * A folder of the album: all media, or the media of one bucket, newest first.
 */
public final class Folder {
    public final String name;
    public final ArrayList<ImageItem> items = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    /** The newest item, shown as the folder's cover; null for an empty folder. */
    public ImageItem getCover() {
        return items.isEmpty() ? null : items.get(0);
    }
}
