package semaphore;

import descriptors.Sentinel;

/**
 * Holds the shared sentinel used for a semaphore lock with no owner.
 */
public abstract class SemaphoreOwner {
    // Marker for a lock that currently has no owner.
    public static final Sentinel noOwner = new Sentinel("NO_OWNER", 2);
}
