package app.callbacks;

import android.app.Activity;
import android.view.View;

/**
 * Holds the toolbar views of a user's home page, read when the app bar scrolls.
 */
public final class HomeToolbarViews {
    public Activity owner;
    public View toolbar;
    public View backView;
    public View titleView;
    public View moreView;
    public View photoView;
}
