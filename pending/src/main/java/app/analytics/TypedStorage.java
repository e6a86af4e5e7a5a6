/*
 * Extends the ThinkingData SharedPreferencesStorage so that one class can hold values of several
 * kinds, chosen by its type number. create gives the value for a missing entry, load reads the
 * value from SharedPreferences with a per-type default, and save writes it with the matching
 * putter and apply. Types without their own case fall through to the base class, which is the path
 * the single-argument constructor uses for the login id under key "loginID". The storage plugins
 * build these objects and pick them by their own type numbers.
 */
package app.analytics;

import android.content.SharedPreferences;

import cn.thinkingdata.core.sp.SharedPreferencesStorage;

import java.util.UUID;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceIdUtil;

public final class TypedStorage extends SharedPreferencesStorage {

    /**
     * These numbers select behavior inside this class only and differ from the plugins' type
     * numbers; for example, plugin type 5 is a TYPE_LOGIN_ID (3) entry.
     */
    static final int TYPE_RANDOM_ID = 7;

    static final int TYPE_LONG = 2;

    static final int TYPE_BOOL = 4;

    static final int TYPE_PAUSE_POST = 5;

    static final int TYPE_STRING = 6;

    static final int TYPE_IDENTIFY_ID = 1;

    static final int TYPE_LOGIN_ID = 3;

    static final int TYPE_JSON = 9;

    static final int TYPE_INT = 8;

    /**
     * Unlike TYPE_BOOL, a missing value of this type reads as true.
     */
    static final int TYPE_BOOL_NOTFLAGE = 0;

    public final int type;

    public TypedStorage(Future future) {
        super(future, "loginID");
        this.type = TypedStorage.TYPE_LOGIN_ID;
    }

    public TypedStorage(Future future, String key, int type) {
        super(future, key);
        this.type = type;
    }

    @Override
    public Object create() {
        // Only the long, string, random-id and JSON types get a value here. A TYPE_STRING entry
        // gets a new device id and a TYPE_RANDOM_ID entry a random UUID string.
        switch (this.type) {
            case TYPE_LONG:
                return 0L;
            case TYPE_STRING:
                return DeviceIdUtil.randomDeviceId();
            case TYPE_RANDOM_ID:
                return UUID.randomUUID().toString();
            case TYPE_JSON:
                return new JSONObject();
        }
        return super.create();
    }

    @Override
    public void load(SharedPreferences sharedPreferences) {
        // Each case assigns data from the stored value, except that the string and JSON cases call
        // put when nothing is stored, so a missing entry receives a freshly made value.
        switch (this.type) {

            case TypedStorage.TYPE_LONG:
                this.data = sharedPreferences.getLong(this.storageKey, 0L);
                return;

            case TYPE_STRING:
                String value = sharedPreferences.getString(this.storageKey, null);
                // With the key absent, create makes a new device id, and put takes it instead of
                // data being assigned here.
                if (value == null) {
                    this.put(this.create());
                    return;
                }
                this.data = value;
                return;

            case TYPE_BOOL_NOTFLAGE:
                this.data = sharedPreferences.getBoolean(this.storageKey, true);
                return;

            case TYPE_BOOL:
            case TYPE_PAUSE_POST:
                this.data = sharedPreferences.getBoolean(this.storageKey, false);
                return;

            case TYPE_INT:
                this.data = sharedPreferences.getInt(this.storageKey, 0);
                return;

            case TYPE_JSON: {
                String json = sharedPreferences.getString(this.storageKey, null);
                // Missing JSON is replaced by a new empty object passed to put, not one made by
                // create.
                if (json == null) {
                    this.put(new JSONObject());
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    this.data = jsonObject;
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                return;
            }

            default:
                super.load(sharedPreferences);
                return;
        }
    }

    @Override
    public void save(SharedPreferences.Editor editor, Object object) {
        // Each cast unboxes the value, so passing null or the wrong type to a long, boolean or int
        // entry throws; only the string and JSON cases accept null. apply writes asynchronously.
        switch (this.type) {
            case TYPE_LONG: {
                long l = (Long) object;
                editor.putLong(this.storageKey, l);
                editor.apply();
                return;
            }
            case TYPE_STRING: {
                String value = (String) object;
                editor.putString(this.storageKey, value);
                editor.apply();
                return;
            }
            case TYPE_BOOL_NOTFLAGE: {
                boolean enabled = (Boolean) object;
                editor.putBoolean(this.storageKey, enabled);
                editor.apply();
                return;
            }
            case TYPE_BOOL:
            case TYPE_PAUSE_POST: {
                boolean flag = (Boolean) object;
                editor.putBoolean(this.storageKey, flag);
                editor.apply();
                return;
            }
            case TYPE_INT: {
                int n = (Integer) object;
                editor.putInt(this.storageKey, n);
                editor.apply();
                return;
            }
            case TYPE_JSON: {
                JSONObject jsonObject = (JSONObject) object;
                // A null object is written as a null string, which SharedPreferences treats as
                // removing the key, so the next load puts a new empty object.
                String json = jsonObject == null ? null : jsonObject.toString();
                editor.putString(this.storageKey, json);
                editor.apply();
                return;
            }
            default: {
                super.save(editor, object);
                return;
            }
        }
    }
}
