package callbacks;

/**
 * Carries the screen that opened a dialog, so the dialog's buttons can act on it.
 */
public final class ActivityHost {
    public final Object owner;

    public ActivityHost(Object owner) {
        this.owner = owner;
    }
}
