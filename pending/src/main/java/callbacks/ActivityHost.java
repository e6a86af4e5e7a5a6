package callbacks;

/**
 * Names the screen that a dialog acts for; the dialog reads owner back when a button is tapped.
 */
public final class ActivityHost {
    public final Object owner;

    public ActivityHost(Object owner) {
        this.owner = owner;
    }
}
