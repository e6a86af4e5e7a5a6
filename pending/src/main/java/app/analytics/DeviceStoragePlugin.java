/*
 * Supplies the device-level analytics store. createStorage builds four TypedStorage entries over
 * the plugin's shared preferences, and getSharePreferenceStorage maps type numbers to them. The
 * login id uses the single-argument TypedStorage constructor. Each of the others gets a key and a
 * TypedStorage type, which decides its default and how it is read and written. ThinkingDataManager
 * owns one instance and clears the login id through type 5.
 */
package app.analytics;

import android.content.Context;

import cn.thinkingdata.core.sp.AbstractStoragePlugin;
import cn.thinkingdata.core.sp.SharedPreferencesStorage;
import cn.thinkingdata.core.utils.ProcessUtil;

public final class DeviceStoragePlugin extends AbstractStoragePlugin {

    public TypedStorage loginIdStorage;
    public TypedStorage randomIdStorage;
    /**
     * Keyed per process, so each process keeps its own last-install value; its TYPE_LONG type
     * makes a missing value read as 0L.
     */
    public TypedStorage lastInstallStorage;
    /**
     * When the key is missing on load, this entry passes a new DeviceIdUtil.randomDeviceId value
     * to put.
     */
    public TypedStorage randomDeviceIdStorage;

    public DeviceStoragePlugin(Context context, String name) {
        super(context, name);
    }

    @Override
    public final void createStorage(Context context) {
        // TYPE_RANDOM_ID makes create return a random UUID string, while loading goes through the
        // base class.
        randomIdStorage = new TypedStorage(this.storedSharedPrefs, "randomID", TypedStorage.TYPE_RANDOM_ID);
        loginIdStorage = new TypedStorage(this.storedSharedPrefs);

        // The empty prefix is the fallback: if looking up the process name throws, the key becomes
        // just "_lastInstallTime".
        String processName = "";
        try {
            processName = ProcessUtil.getCurrentProcessName(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        lastInstallStorage = new TypedStorage(this.storedSharedPrefs, processName + "_lastInstallTime", TypedStorage.TYPE_LONG);
        randomDeviceIdStorage = new TypedStorage(this.storedSharedPrefs, "randomDeviceID", TypedStorage.TYPE_STRING);
    }

    @Override
    public final SharedPreferencesStorage getSharePreferenceStorage(int type) {
        // These type numbers are the plugin's own, not TypedStorage's TYPE_ values; for example, 5
        // selects the login id, whose TypedStorage type is TYPE_LOGIN_ID (3). Any number not
        // listed returns null.
        switch (type) {
            case 4:
                return lastInstallStorage;
            case 5:
                // 登录ID
                return loginIdStorage;
            case 8:
                return randomDeviceIdStorage;
            case 9:
                return randomIdStorage;
            default:
                return null;
        }
    }
}
