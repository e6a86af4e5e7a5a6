package codec;

/**
 * The digits of base 16, indexed by their value.
 */
public final class HexAlphabet {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexAlphabet() {
    }
}
