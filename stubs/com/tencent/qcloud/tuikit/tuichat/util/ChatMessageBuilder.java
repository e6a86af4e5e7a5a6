// Stand-in for TUIKit's TUIChat (not served): turns IM messages into message beans; a custom message
// becomes the bean registered for the "cmd" (or "businessID") of its JSON.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {
    private static final String TAG = "ChatMessageBuilder";

    /** Null for a null message. */
    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        TUIMessageBean bean = null;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            String businessID = businessIdOf(message.getCustomElem().getData());
            for (TUIChatConfigs.CustomMessage entry : TUIChatConfigs.getCustomMessages()) {
                if (entry.businessID.equals(businessID)) {
                    try {
                        bean = entry.beanClass.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        Log.e(TAG, "cannot create " + entry.beanClass, e);
                    }
                    break;
                }
            }
        }
        // Every message that is not a registered custom one, image and sound messages included,
        // ends up as a TextMessageBean in this stub; TUIKit gives image, sound, video and file
        // messages beans of their own.
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    public static TUIMessageBean buildTextMessage(String text) {
        return buildMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return buildMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension));
    }

    private static String businessIdOf(byte[] data) {
        if (data == null) {
            return "";
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            return json.has("cmd") ? json.optString("cmd") : json.optString("businessID");
        } catch (JSONException e) {
            return "";
        }
    }
}
