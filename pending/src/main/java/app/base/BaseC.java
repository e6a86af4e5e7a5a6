/*
 * Abstract ActionHelper base; subclasses get ActionHelper built with argument 0.
 */
package app.base;

import action.ActionHelper;

public abstract class BaseC extends ActionHelper {
    protected BaseC() {
        super(0);
    }
}
