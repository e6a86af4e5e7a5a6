package semaphore;

import descriptors.Sentinel;

/**
 * Constants shared by the semaphore code. Both integers are read once when the class loads, so
 * later changes to the system properties have no effect.
 */
public abstract class SemaphoreConstants {
    // Spin limit before suspending, read from a system property (default 100).
    public static final int maxSpinCycles = concurrent.PropertyReader.intProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    // Cell state markers.
    public static final Sentinel permit = new Sentinel("PERMIT", 2);
    public static final Sentinel taken = new Sentinel("TAKEN", 2);
    public static final Sentinel broken = new Sentinel("BROKEN", 2);
    public static final Sentinel cancelled = new Sentinel("CANCELLED", 2);
    // Number of cells per SemaphoreSegment, read from a system property (default 16).
    public static final int segmentSize = concurrent.PropertyReader.intProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
