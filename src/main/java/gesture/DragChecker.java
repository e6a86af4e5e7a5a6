package gesture;

/**
 * Whether pull gestures may start their feedback now; blocked while set.
 */
public final class DragChecker {
    public static volatile boolean blocked;

    private DragChecker() {
    }

    public static boolean isBlocked() {
        return blocked;
    }
}
