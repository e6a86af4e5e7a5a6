/*
 * Wraps a ThinkingDataStoragePlugin for one named store, whose preferences name is
 * "com.thinkingdata.analyse_" plus that name. It writes settings to the store by type number: 6 is
 * the opt-out flag and 10 the super properties.
 */
package app.analytics;

import android.content.Context;

import org.json.JSONObject;

public final class ThinkingDataStorageController {
    public final Object trackLock;
    public final Object flushLock;
    public final Object superPropertiesLock;
    public final ThinkingDataStoragePlugin storage;

    public ThinkingDataStorageController(Context context, String name) {
        this.trackLock = new Object();
        this.flushLock = new Object();
        this.superPropertiesLock = new Object();
        this.storage = new ThinkingDataStoragePlugin(context, "com.thinkingdata.analyse_" + name);
    }

    public final void setOptOut(boolean optOut) {
        this.storage.save(6, optOut);
    }

    public final void clearSuperProperties() {
        Object object = superPropertiesLock;

        synchronized (object) {
            // An empty object rather than null is saved, so the TYPE_JSON entry writes the string
            // "{}" instead of removing the key.
            storage.save(10, new JSONObject());
        }
    }
}
