/*
 * Computes a value lazily through initializer and holds it behind a soft reference, so the
 * collector may drop it and a later invoke recomputes it. A non-null value passed to the
 * constructor seeds the cache. A null result is cached as the NULL marker, so it is not recomputed
 * while the reference survives.
 */
package app.reflect;

import java.lang.ref.SoftReference;

public final class LazySoftVal extends ReflectPropertyBase implements functions.ClickAction {
    public volatile SoftReference cache = null;
    public final functions.ClickAction initializer;

    public LazySoftVal(Object cached, functions.ClickAction initializer) {
        if (initializer == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
        }
        super();
        this.initializer = initializer;
        if (cached != null) {
            this.cache = new SoftReference(cached);
        }
    }

    @Override
    public final Object invoke() {
        SoftReference cached = this.cache;
        // NULL stands for a computed null value
        Object obj = NULL;
        if (cached != null) {
            Object value = cached.get();
            if (value != null) {
                return value == obj ? null : value;
            }
        }

        Object result = this.initializer.invoke();
        // No lock is taken here, so two threads that miss the cache at the same time each call
        // initializer, and the later store replaces the earlier one.
        this.cache = new SoftReference(result != null ? result : obj);
        return result;
    }
}
