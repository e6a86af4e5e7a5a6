/*
 * Holds one process-wide ThinkingDataManager whose DeviceStoragePlugin reads the
 * "com.thinkingdata.analyse" store. getInstance creates it lazily, and clearLoginId writes null to
 * that plugin's type 5 entry, the login id.
 */
package app.analytics;

import android.content.Context;

public final class ThinkingDataManager {

    public static ThinkingDataManager instance;
    public static final Object instanceLock = new Object();
    public static final Object clearLock = new Object();
    public final DeviceStoragePlugin storagePlugin;

    public ThinkingDataManager(Context context) {
        this.storagePlugin = new DeviceStoragePlugin(context, "com.thinkingdata.analyse");
    }

    /**
     * Double-checked locking: only the first call creates the instance, so later calls ignore the
     * context they pass.
     */
    public static ThinkingDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ThinkingDataManager.class) {
                if (instance == null) {
                    instance = new ThinkingDataManager(context);
                }
            }
        }
        return instance;
    }

    public final void clearLoginId() {
        Object object = clearLock;
        // Holding clearLock means two clearLoginId calls never write at the same time.
        synchronized (object) {
            this.storagePlugin.save(5, null);
        }
    }
}
