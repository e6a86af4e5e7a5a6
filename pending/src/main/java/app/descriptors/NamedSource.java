/*
 * Extends Source with a required name accessor that returns a String.
 */
package app.descriptors;

import descriptors.Source;

public abstract interface NamedSource extends Source {
    public abstract String name();
}
