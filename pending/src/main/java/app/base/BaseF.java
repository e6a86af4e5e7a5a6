/*
 * Abstract ActionHelper base class constructed with the fixed argument 0.
 */
package app.base;

import action.ActionHelper;

public abstract class BaseF  extends ActionHelper {
    protected BaseF() {
        super(0);
    }
}
