// Stand-in for ThinkingData's SharedPreferencesStorage (SDK not served).
package cn.thinkingdata.core.sp;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/**
 * One value kept in SharedPreferences, loaded on first use and created when absent.
 */
public abstract class SharedPreferencesStorage {
    protected final String storageKey;
    protected Object data;
    private final Future<SharedPreferences> loadStoredPreferences;

    public SharedPreferencesStorage(Future<SharedPreferences> loadStoredPreferences, String storageKey) {
        this.loadStoredPreferences = loadStoredPreferences;
        this.storageKey = storageKey;
    }

    /** The value used when none is stored. */
    public Object create() {
        return null;
    }

    public void load(SharedPreferences sharedPreferences) {
        data = sharedPreferences.getString(storageKey, null);
    }

    public void save(SharedPreferences.Editor editor, Object value) {
        editor.putString(storageKey, (String) value);
        editor.apply();
    }

    public synchronized Object get() {
        if (data == null) {
            SharedPreferences preferences = preferences();
            load(preferences);
            if (data == null) {
                put(create());
            }
        }
        return data;
    }

    public synchronized void put(Object value) {
        data = value;
        save(preferences().edit(), value);
    }

    private SharedPreferences preferences() {
        try {
            return loadStoredPreferences.get();
        } catch (Exception e) {
            throw new IllegalStateException("Can't load the preferences of " + storageKey, e);
        }
    }
}
