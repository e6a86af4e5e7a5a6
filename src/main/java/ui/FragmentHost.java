package ui;

/**
 * Ties a {@link phoneformat.PhoneNumberWatcher} to the login screen whose view model gets each
 * number typed; the kind names that use.
 */
public final class FragmentHost {
    public final Object activity;
    public final int kind;

    public FragmentHost(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
