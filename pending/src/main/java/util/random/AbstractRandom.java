/*
 * Maps subclass-supplied random bits onto a half-open range [from, until). The platform source is
 * chosen when the class loads: LegacyPlatformRandom when the SDK version is known and below 34,
 * and DefaultPlatformRandom otherwise, including when the version is null.
 */
package util.random;

import kotlin.random.Random;

import platformrandom.DefaultPlatformRandom;

import sdk.SdkInfo;

public abstract class AbstractRandom {
    public static final Random.Default defaultRandom = new Random.Default(0);
    public static final PlatformRandom impl;

    public int nextInt(int from, int until) {
        if (until <= from) {
            String message = "Random range is empty: [" + from + ", " + until + ").";
            throw new IllegalArgumentException(message.toString());
        }
        int n = until - from;
        // A positive n means the width fits in an int; Integer.MIN_VALUE is the one overflowed
        // width, 2^31, that is still handled here.
        if (n > 0 || n == Integer.MIN_VALUE) {
            // Powers of two use exact bits. For from 10 and until 18, n is 8 and 31 - 28 gives 3
            // bits, so results run 10 to 17.
            if ((-n & n) == n) {
                int value = nextBits(31 - Integer.numberOfLeadingZeros(n));
                return from + value;
            }

            int bits;
            int remainder;
            // Draws that fall in the last, incomplete block of n overflow the loop test and are
            // redrawn, so no remainder is favoured.
            do {
                bits = nextRawInt() >>> 1;
                remainder = bits % n;
            } while (n - 1 + (bits - remainder) < 0);

            return from + remainder;
        }

        // The range overflows int: draw until the value falls inside it
        int rnd;
        do {
            rnd = nextRawInt();
        } while (from > rnd || rnd >= until);

        return rnd;
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public abstract int nextInt(int bound);

    static {
        Integer version = SdkInfo.sdkInt;
        impl = version != null && version.intValue() < 34 ? new LegacyPlatformRandom() : new DefaultPlatformRandom();
    }
}
