/*
 * Abstract ActionHelper subclass that fixes the superclass constructor argument at 0.
 */
package app.base;

import action.ActionHelper;

public abstract class BaseB extends ActionHelper {

    protected BaseB() {
        super(0);
    }
}
