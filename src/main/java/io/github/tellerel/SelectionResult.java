package io.github.tellerel;

import java.util.ArrayList;

/**
 * What the picker hands back: the picked items in the order they were picked.
 */
public final class SelectionResult {
    public final ArrayList<ImageItem> items;
    /** Whether the user asked for the original files. */
    public final boolean original;

    public SelectionResult(ArrayList<ImageItem> items, boolean original) {
        this.items = items;
        this.original = original;
    }
}
