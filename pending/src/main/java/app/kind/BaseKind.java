/*
 * Abstract TimeUnits subclass that forwards its integer kind argument unchanged.
 */
package app.kind;

import types.TimeUnits;

public abstract class BaseKind extends TimeUnits {

    public BaseKind(int kind) {
        super(kind);
    }

}
