/*
 * Wraps one shared Gson instance and org.json JSONObject building with lookups that never throw.
 * Depending on the method, a failure becomes false, 0, an empty string or null. The readers take
 * Gson JsonObject trees, while create and toJsonObject build Android JSONObject values.
 */
package com.albemex.sdk.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GsonUtil {
    /**
     * Public and shared by every method here, built with default GsonBuilder settings.
     */
    public static Gson gson = new com.google.gson.GsonBuilder().create();

    public static JSONObject create(String key, Object object) {
        JSONObject obj = new JSONObject();
        try {
            // If put fails, the empty object is returned.
            obj.put(key ,object);
        } catch (Exception e) {}
        return obj;
    }

    public static boolean getBoolean(JsonObject json, String key) {
        boolean ret = false;
        try {
            JsonElement obj =
                json != null ? json.get(key) : null;
            // True only when the key exists and its value reads as true; absent keys, false values
            // and unreadable values all give false.
            if (obj != null && obj.getAsBoolean()) {
                ret = true;
            } else {
                return false;
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public static int getInt(JsonObject json, String key){
        int ret = 0;
        try {
            JsonElement obj =
                json != null ? json.get(key) : null;
            if (obj != null) {
                // A missing key and an explicit 0 both return 0, and so does a value that can't be
                // read as an int.
                ret = obj.getAsInt();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public static String getString(JsonElement json, String key) {
        try {
            JsonElement obj = null;
            if (json != null) {
                // Only an object can hold keys, so arrays, primitives and null all give an empty
                // string.
                if (json instanceof JsonObject) {
                    obj = json.getAsJsonObject().get(key);
                } else {
                    return "";
                }
            } else {
                return "";
            }

            if (obj != null) {
                // A nested object or array under the key can't be read as a string, so it falls
                // through to the empty return.
                return obj.getAsString();
            }
        } catch (Exception e) {}
        return "";
    }

    public static List<String> getStringList(JsonObject json, String key) {
        try {
            JsonElement obj =
                    json != null ? json.get(key) : null;
            if (obj != null) {
                // Returns null, not an empty list, when the key is absent or the value isn't a
                // list of strings.
                return gson.fromJson(obj, new TypeToken<List<String>>(){});
            }
        } catch (Exception e) {}
        return null;
    }

    public static <T> T parseJsonToBean(String jsonString, Class<T> cls) {
        T t = null;
        try {
            // Malformed JSON gives null, and Gson also returns null for null input.
            t = gson.fromJson(jsonString, cls);
        } catch (Exception e) {
            Log.e("TAG", "转换失败，查看字段是否匹配:" + e);
        }
        return t;
    }
    public static String toJson(Object object) {
        String ret = null;
        try {
            ret = gson.toJson(object);
        } catch (Exception e) {
            Log.e("TAG", "转换失败，查看字段是否匹配:" + e);
        }
        return ret;
    }

    public static JSONObject toJsonObject(Map<String, Object> map) {
        JSONObject obj = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            try {
                // Each entry is put separately, so a rejected pair such as one with a null key is
                // skipped while the rest are kept.
                obj.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {}
        }
        return obj;
    }
}
