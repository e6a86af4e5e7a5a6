/*
 * Extends TimeUnits directly rather than BaseKind; both constants pass 10.
 */
package app.kind;

import types.TimeUnits;

public final class ShortKind extends TimeUnits {

    public ShortKind(int kind) {
        super(kind);
    }

    public static final ShortKind SHORT = new ShortKind(10);
    public static final ShortKind SHORT_ALT = new ShortKind(10);

}
