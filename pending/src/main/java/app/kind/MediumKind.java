/*
 * Final BaseKind subclass with four shared constants, all built from the argument 10 as separate
 * instances.
 */
package app.kind;

public final class MediumKind extends BaseKind {

    public MediumKind(final int kind) {
        super(kind);
    }

    public static final MediumKind MEDIUM_A = new MediumKind(10);
    public static final MediumKind MEDIUM_B = new MediumKind(10);
    public static final MediumKind MEDIUM_C = new MediumKind(10);
    public static final MediumKind MEDIUM_D = new MediumKind(10);

}
