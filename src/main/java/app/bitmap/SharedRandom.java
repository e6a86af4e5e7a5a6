/*
 * Holds one Random instance, shared through a static field, for callers that need random numbers.
 */
package app.bitmap;

import java.util.Random;

public abstract class SharedRandom {
    public static final Random random = new Random();
}
