package android.support.v4.media;

/**
 * Small helpers that the shrinker moved out of the classes that call them.
 */
public final class a_2 {

    /** {@code first} followed by {@code second}. */
    public static String C(String first, String second) {
        return first + second;
    }
}
