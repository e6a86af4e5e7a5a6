/*
 * Holds two SimpleNameDescriptor values and reports the first one's stored name as its own;
 * getName never consults the second.
 */
package app.reflect;

public final class PairNameDescriptor extends ReflectPropertyBase {
    public final SimpleNameDescriptor first;
    public final SimpleNameDescriptor second;

    public PairNameDescriptor(SimpleNameDescriptor first, SimpleNameDescriptor second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String getName() {
        return this.first.name;
    }
}
