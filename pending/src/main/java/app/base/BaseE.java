/*
 * Abstract ActionHelper subclass; its only constructor calls super with 0.
 */
package app.base;

import action.ActionHelper;

public abstract class BaseE  extends ActionHelper {
    protected BaseE() {
        super(0);
    }
}
