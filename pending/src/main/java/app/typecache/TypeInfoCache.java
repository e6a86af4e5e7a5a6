/*
 * Holds a per-instance ArrayMap and AtomicReference, both empty when created, plus one shared
 * default AdapterFactory built on Object types with a single TypeFactory that has an empty list
 * and empty annotations.
 */
package app.typecache;

import androidx.collection.ArrayMap;

import j3.EmptyAnnotations;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import util.tasks.AdapterFactory;
import util.tasks.TypeFactory;

public final class TypeInfoCache {
    public final ArrayMap cache;
    public final AtomicReference cachedRef;
    public static final AdapterFactory defaultFactory = new AdapterFactory(Object.class, Object.class, Object.class, Collections.singletonList(new TypeFactory(Object.class, Object.class, Object.class, Collections.emptyList(), new EmptyAnnotations(0), null)), null);
    public TypeInfoCache() {
        this.cache = new ArrayMap();
        this.cachedRef = new AtomicReference();
    }
}
