/*
 * Keeps one shared Gson, built once with HTML escaping turned off so characters such as < and =
 * are written literally, and wraps it in helpers that turn objects into JSON and parse JSON back
 * into a class.
 */
package tech.renlefen.mgp.SudMGPWrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SudJsonUtils {
    public static class InnerClass {
        public static Gson gson;

        static {
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            gson = builder.create();
        }
    }

    public static Gson getGson() {
        return InnerClass.gson;
    }

    public static String toJson(Object src) {
        return getGson().toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return getGson().fromJson(json, clazz);
        } catch (Exception e) {
            // Any parse failure is printed and becomes null, so callers must check the result.
            e.printStackTrace();
            return null;
        }
    }
}
