// Stand-in for ThinkingData's AbstractStoragePlugin (SDK not served).
package cn.thinkingdata.core.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * A SharedPreferences file and the storages kept in it.
 */
public abstract class AbstractStoragePlugin {
    protected final Future<SharedPreferences> storedSharedPrefs;

    public AbstractStoragePlugin(Context context, String name) {
        storedSharedPrefs = CompletableFuture.completedFuture(context.getSharedPreferences(name, Context.MODE_PRIVATE));
        createStorage(context);
    }

    protected abstract void createStorage(Context context);

    /** The storage for a type code, or null when this plugin keeps none for it. */
    public abstract SharedPreferencesStorage getSharePreferenceStorage(int type);

    /** Stores the value in the storage for the type code, if this plugin keeps one. */
    public void save(int type, Object value) {
        SharedPreferencesStorage storage = getSharePreferenceStorage(type);
        if (storage != null) {
            storage.put(value);
        }
    }
}
