/*
 * Holds the flush settings store. createStorage builds one IntConfigStorage for the flush interval
 * and one for the bulk size over the inherited preferences, and getSharePreferenceStorage returns
 * them by type number.
 */
package app.analytics;

import android.content.Context;

import cn.thinkingdata.core.sp.AbstractStoragePlugin;
import cn.thinkingdata.core.sp.SharedPreferencesStorage;

public final class FlushConfigStoragePlugin extends AbstractStoragePlugin {
    public IntConfigStorage flushIntervalStorage;
    public IntConfigStorage flushBulkSizeStorage;

    public FlushConfigStoragePlugin(Context context, String name) {
        super(context, name);
    }

    @Override
    public final void createStorage(Context context) {
        flushIntervalStorage = new IntConfigStorage(storedSharedPrefs, IntConfigStorage.FLUSH_INTERVAL);
        flushBulkSizeStorage = new IntConfigStorage(storedSharedPrefs, IntConfigStorage.FLUSH_BULK_SIZE);
    }

    @Override
    public final SharedPreferencesStorage getSharePreferenceStorage(int type) {
        // Plugin numbers differ from IntConfigStorage modes: 1 is the bulk size (mode 0) and 2 is
        // the interval (mode 1). Any other number gives null.
        switch (type) {
            case 1:
                return flushBulkSizeStorage;
            case 2:
                return flushIntervalStorage;
            default:
                return null;
        }
    }
}
