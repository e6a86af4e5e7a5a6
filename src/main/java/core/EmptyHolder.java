/*
 * A stateless class that exposes one shared INSTANCE.
 */
package core;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
