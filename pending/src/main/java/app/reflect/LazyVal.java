/*
 * Computes a value through initializer on the first invoke and keeps it in a volatile field. A
 * null result is stored as the NULL marker, so later calls return null without running initializer
 * again.
 */
package app.reflect;

public final class LazyVal extends ReflectPropertyBase {
    public volatile Object value = null;
    public final functions.ClickAction initializer;

    public LazyVal(functions.ClickAction initializer) {
        this.initializer = initializer;
    }

    public final Object invoke() {
        Object current = this.value;
        // NULL stands for a computed null value
        Object obj = NULL;
        if (current != null) {
            return current == obj ? null : current;
        }

        Object result = this.initializer.invoke();
        this.value = result != null ? result : obj;
        return result;
    }
}
