/*
 * Abstract ActionHelper subclass passing 0 up when any subclass is built.
 */
package app.base;

import action.ActionHelper;

public abstract class BaseG  extends ActionHelper {
    protected BaseG() {
        super(0);
    }
}
