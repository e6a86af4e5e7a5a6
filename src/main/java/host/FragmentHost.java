package host;

import app.widget.IndexTouchListener;

/**
 * Ties a view's callback to the screen it works for. Kind 4: a region list's letter index bar,
 * which scrolls the owner's list. Kind 24: the phone log-in's number field, which posts the
 * number to the activity's view model.
 */
public final class FragmentHost implements IndexTouchListener {
    public final Object owner;
    /**
     * The same screen as owner, for callers that know it as an activity.
     */
    public final Object activity;
    public final int kind;

    public FragmentHost(Object owner, int kind) {
        this.owner = owner;
        this.activity = owner;
        this.kind = kind;
    }
}
