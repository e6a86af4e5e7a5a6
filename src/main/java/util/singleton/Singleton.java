/*
 * Makes every Singleton interchangeable. equals accepts any object whose exact class is Singleton,
 * hashCode is the class's hash so equal instances match, and toString gives "Singleton".
 */
package util.singleton;

public final class Singleton {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            Class otherClass = other.getClass();
            return Singleton.class == otherClass;
        }
    }

    @Override
    public final int hashCode() {
        return Singleton.class.hashCode();
    }

    @Override
    public final String toString() {
        return Singleton.class.getSimpleName();
    }
}
