/*
 * Supplies the per-instance analytics store. createStorage builds seven TypedStorage entries over
 * the inherited storedSharedPrefs, and getSharePreferenceStorage returns one for each type number
 * a caller passes, such as ThinkingDataStorageController's 6 for opt-out and 10 for super
 * properties. Each entry's TypedStorage type fixes its default when absent and how it is read and
 * written.
 */
package app.analytics;

import android.content.Context;

import cn.thinkingdata.core.sp.AbstractStoragePlugin;
import cn.thinkingdata.core.sp.SharedPreferencesStorage;

public final class ThinkingDataStoragePlugin extends AbstractStoragePlugin {

    public ThinkingDataStoragePlugin(Context context, String name) {
        super(context, name);
    }

    // Shared Preference Storage
    public TypedStorage optOutStorage; // 是否关闭数据上报，默认 false
    public TypedStorage enableStorage; // 是否开启上报，默认 true
    public TypedStorage pausePostStorage; // 是否暂停上报，默认false
    /**
     * identifyID and loginID load through the base class, because TypedStorage has no load case of
     * its own for their types.
     */
    public TypedStorage identifyIdStorage;
    public TypedStorage loginIdStorage;
    /**
     * Stored as a JSON string. A missing value is replaced with an empty object, and a parse error
     * leaves the loaded data as it was.
     */
    public TypedStorage superPropertiesStorage;
    /**
     * Read as an int, and 0 when absent.
     */
    public TypedStorage sessionIdStorage; // session ID


    @Override
    public final void createStorage(Context context) {
        loginIdStorage = new TypedStorage(storedSharedPrefs);
        identifyIdStorage = new TypedStorage(storedSharedPrefs, "identifyID", TypedStorage.TYPE_IDENTIFY_ID);
        superPropertiesStorage = new TypedStorage(storedSharedPrefs, "superProperties", TypedStorage.TYPE_JSON);
        optOutStorage = new TypedStorage(storedSharedPrefs, "optOutFlag", TypedStorage.TYPE_BOOL);
        enableStorage = new TypedStorage(storedSharedPrefs, "enableFlag", TypedStorage.TYPE_BOOL_NOTFLAGE);
        pausePostStorage = new TypedStorage(storedSharedPrefs, "pausePostFlag", TypedStorage.TYPE_PAUSE_POST);
        sessionIdStorage = new TypedStorage(storedSharedPrefs, "sessionId", TypedStorage.TYPE_INT);
    }

    @Override
    public final SharedPreferencesStorage getSharePreferenceStorage(int type) {

        // Numbers 1, 2, 4, 8 and 9 are not mapped here and return null, like any other unlisted
        // number.
        switch (type) {
            case 0:
                return enableStorage;
            case 3:
                return identifyIdStorage;
            case 5:
                // 登录ID
                return loginIdStorage;
            case 6:
                // 关闭上报
                return optOutStorage;
            case 7:
                // PausePost
                return pausePostStorage;
            case 10:
                // SuperProperties
                return superPropertiesStorage;
            case 11:
                return sessionIdStorage;
            default:
                return null;
        }
    }
}
