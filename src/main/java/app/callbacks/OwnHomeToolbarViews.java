package app.callbacks;

import android.view.View;

/**
 * Holds the toolbar views of the own home page (photo, name and the two groups that swap when the
 * app bar collapses).
 */
public final class OwnHomeToolbarViews {
    public View toolbar;
    public View resolver;
    public View delegate;
    public View photoGroup;
    public View dressUpGroup;
}
