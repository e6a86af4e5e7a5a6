/*
 * A contract for a value that can also report whether it has been initialized yet.
 */
package core;

public interface LazyValue {
    Object getValue();

    boolean isInitialized();
}
