/*
 * Stores one integer flush setting whose key and default follow from its mode; it is read with
 * getInt and written with putInt and apply.
 */
package app.analytics;

import android.content.SharedPreferences;

import cn.thinkingdata.core.sp.SharedPreferencesStorage;

import java.util.concurrent.Future;

public final class IntConfigStorage extends SharedPreferencesStorage {
    static final int FLUSH_INTERVAL = 1;
    private static final int DEFAULT_FLUSH_INTERVAL = 15000;

    static final int FLUSH_BULK_SIZE = 0;
    private static final int DEFAULT_FLUSH_BULK_SIZE = 20;

    public final int mode;
    public final int defaultValue;

    public IntConfigStorage(Future future, int mode) {
        // Any mode other than FLUSH_INTERVAL picks the bulk-size key and default. So mode 0 gives
        // "flushBulkSize" with 20, and mode 1 gives "flushInterval" with 15000.
        super(future, mode == FLUSH_INTERVAL ? "flushInterval" : "flushBulkSize");
        this.mode = mode;
        this.defaultValue = mode == FLUSH_INTERVAL ? DEFAULT_FLUSH_INTERVAL : DEFAULT_FLUSH_BULK_SIZE;
    }

    @Override
    public final void load(SharedPreferences sharedPreferences) {
        this.data = sharedPreferences.getInt(this.storageKey, this.defaultValue);
    }

    @Override
    public final void save(SharedPreferences.Editor editor, Object object) {
        // Unboxing means a null or non-Integer value throws here, before anything is written.
        int value = (Integer) object;
        editor.putInt(this.storageKey, value);
        editor.apply();
    }
}
