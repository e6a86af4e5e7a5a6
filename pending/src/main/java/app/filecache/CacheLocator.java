/*
 * Resolves a path and name to a single shared AppKVStore per combined key, creating the store on
 * first request. The constructor rejects null or empty parts and appends a missing trailing slash,
 * so "data" and "data/" with the same name share one store.
 */
package app.filecache;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheLocator {
    public static final ConcurrentHashMap instances = new ConcurrentHashMap<>();
    public final String path;
    public final String name;

    public CacheLocator(String path, String name) {
        if (path == null || path.length() == 0) throw new IllegalArgumentException("path is empty");
        if (name == null || name.length() == 0) throw new IllegalArgumentException("name is empty");
        this.path = path.endsWith("/") ? path : (path + "/");
        this.name = name;
    }

    public final AppKVStore getCache() {
        String key = this.path + this.name;
        ConcurrentHashMap map = instances;
        AppKVStore cache = (AppKVStore)map.get(key);
        // The lock-free get serves the common case; repeating the get under the class lock stops
        // two racing callers from each building a store.
        if (cache == null) {
            synchronized (CacheLocator.class) {
                cache = (AppKVStore)map.get(key);
                if (cache == null) {
                    cache = new AppKVStore(this.path, this.name);
                    map.put(key, cache);
                }
            }
        }
        return cache;
    }
}
