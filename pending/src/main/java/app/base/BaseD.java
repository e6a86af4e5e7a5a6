/*
 * Abstract ActionHelper subclass forwarding a constant 0 to the parent constructor.
 */
package app.base;

import action.ActionHelper;

public abstract class BaseD extends ActionHelper {
   protected BaseD() {
        super(0);
    }
}
