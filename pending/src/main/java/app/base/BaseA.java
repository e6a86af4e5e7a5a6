/*
 * Abstract ActionHelper subclass whose constructor always passes 0 to ActionHelper.
 */
package app.base;

import action.ActionHelper;

public abstract class BaseA extends ActionHelper {

    protected BaseA() {
        super(0);
    }
}
