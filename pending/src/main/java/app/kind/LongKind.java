/*
 * Final BaseKind subclass that also holds nine shared constants. Every constant is built with the
 * same argument 10, so they are distinct objects created from identical input, and reference
 * comparison tells them apart.
 */
package app.kind;

public final class LongKind extends BaseKind {

    public LongKind(final int kind) {
        super(kind);
    }

    public static final LongKind LONG_A = new LongKind(10);
    public static final LongKind LONG_B = new LongKind(10);
    public static final LongKind LONG_C = new LongKind(10);
    public static final LongKind LONG_D = new LongKind(10);
    public static final LongKind LONG_E = new LongKind(10);
    public static final LongKind LONG_F = new LongKind(10);
    public static final LongKind LONG_G = new LongKind(10);
    public static final LongKind LONG_H = new LongKind(10);
    public static final LongKind LONG_I = new LongKind(10);

}
