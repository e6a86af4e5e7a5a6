/*
 * A map key for a class loader that does not keep the loader alive. Equality compares the
 * currently referenced loaders by identity. The hash is the identity hash captured at
 * construction, so it stays stable after the loader is collected. Two keys whose loaders have both
 * been collected compare equal.
 */
package app.reflect;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final WeakReference loaderRef;
    public final int loaderHash;

    public WeakClassLoaderKey(ClassLoader loader) {
        this.loaderRef = new WeakReference(loader);
        this.loaderHash = System.identityHashCode(loader);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WeakClassLoaderKey && this.loaderRef.get() == ((WeakClassLoaderKey)other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.loaderHash;
    }

    @Override
    public final String toString() {
        String result;
        label21: {
            ClassLoader loader = (ClassLoader)this.loaderRef.get();
            if (loader != null) {
                String text = loader.toString();
                if (text != null) {
                    result = text;
                    break label21;
                }
            }

            // A collected loader, or one whose toString returns null, prints as <null>.
            result = "<null>";
        }

        return result;
    }
}
