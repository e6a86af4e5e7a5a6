/*
 * Generic {cmd, data} envelope for custom IM messages. The createMsg overloads parse a JSON string
 * or tree into the envelope, with data typed by a runtime class. toJson writes only cmd and data
 * back out. Both parsers log any exception and return null, so callers must check for null.
 */
package chat.albemex.android.im.model;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class CustomMessageData<T> {

    public String cmd;
    public T data;
    /**
     * Not part of toJson's output, which writes only cmd and data.
     */
    public V2TIMMessage txMsg;

    /**
     * Builds the type CustomMessageData<clz> by hand so Gson builds data as clz. For example,
     * createMsg(json, SoundLikeMsg.class) yields data as a SoundLikeMsg.
     */
    public static <T> CustomMessageData<T> createMsg(String json, final Class<T> clz) {
        try {
            ParameterizedType pType = new ParameterizedType(){
                @NonNull
                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{clz};
                }

                @NonNull
                @Override
                public Type getRawType() {
                    return CustomMessageData.class;
                }

                @Override
                public Type getOwnerType() {
                    // CustomMessageData is a top-level class, so the type has no owner.
                    return null;
                }
            };
            return GsonUtil.gson.fromJson(json, pType);
        } catch (Exception e) {
            Log.e("parseCustomData", "Failed to parse data: " + e.getMessage(), e);
            return null;
        }
    }

    public static <T> CustomMessageData<T> createMsg(JsonElement json, final Class<T> clz) {
        try {
            ParameterizedType pType = new ParameterizedType(){
                @NonNull
                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{clz};
                }

                @NonNull
                @Override
                public Type getRawType() {
                    return CustomMessageData.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
            // Same parameterized type as the string overload. fromJson with a TypeToken is not
            // tied to T here, hence the cast.
            return (CustomMessageData<T>) GsonUtil.gson.fromJson(json, TypeToken.get(pType));
        } catch (Exception e) {
            Log.e("parseCustomData", "Failed to parse data: " + e.getMessage(), e);
            return null;
        }
    }

    public CustomMessageData(final String cmd) {
        this(cmd, null);
    }

    public CustomMessageData(final String cmd, final T data) {
        this.cmd = cmd;
        this.data = data;
    }

    public String toJson() {
        // Sized for the two keys. data is left out when null, so a command-only message carries
        // just "cmd".
        Map<String, Object> map = new HashMap<>(2);
        map.put("cmd", this.cmd);
        if (this.data != null) {
            map.put("data", this.data);
        }
        return GsonUtil.toJson(map);
    }

    /**
     * No-argument constructor, which Gson can use when it builds an instance.
     */
    public CustomMessageData() {
    }

}
