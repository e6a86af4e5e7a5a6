/*
 * Wraps one custom IM message whose payload sits in customMsg and whose data is either a room
 * setting or a system text. The payload comes from the constructor or from onProcessMessage, which
 * reads the message bytes as JSON. getDisplayText checks the runtime type of the data through
 * getRoomSetting. A known room setting gives a two-colour spanned notice; otherwise the SystemMsg
 * text is shown, or an empty string when neither matches.
 */
package chat.albemex.android.im.bean;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.ChatEventMsg;
import chat.albemex.android.im.model.room.RoomEventMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import theme.ThemeColors;
import app.util3.StringUtil;

public class PrivateSystemMsgBean extends TUIMessageBean {

    /**
     * Null until the payload constructor or a successful parse sets it; every getter checks for
     * null before reading it.
     */
    private CustomMessageData<?> customMsg;

    public PrivateSystemMsgBean() {}

    public PrivateSystemMsgBean(CustomMessageData<?> customMsg) {
        this.customMsg = customMsg;
    }

    /**
     * Returns "" instead of null when there is no payload, so callers can compare it with equals
     * without a null check.
     */
    public String getCmd() {
        return customMsg != null ? customMsg.cmd : "";
    }

    /**
     * Only the setting names "occupy_mic_mode" and "room_mode" give spanned text. Other setting
     * names fall through to the SystemMsg check, which fails for settings data, so they end up as
     * "".
     */
    public CharSequence getDisplayText() {
        RoomEventMsg.RoomSettings setting = getRoomSetting();
        if (setting != null) {
            if ("occupy_mic_mode".equals(setting.name)) {
                String text = AlbeMexAPP.instance.getString(R.string.mic_mode_change_text);
                // Values other than 1, 2 and 3 leave modeText empty, so the text is just the white
                // prefix with an empty primary-coloured span.
                String modeText = "";
                if (setting.value == 1) {
                    modeText = AlbeMexAPP.instance.getString(R.string.up_mic_mode_free);
                }else if (setting.value == 2) {
                    modeText = AlbeMexAPP.instance.getString(R.string.up_mic_mode_req);
                }else if (setting.value == 3) {
                    modeText = AlbeMexAPP.instance.getString(R.string.up_mic_mode_pay);
                }
                String fullText = text + modeText;
                SpannableString ss = new SpannableString(fullText);
                // The prefix is white and the appended mode name is in the primary colour. For
                // example, a 10-character prefix plus a 4-character mode gives white over 0..10
                // and primary over 10..14.
                ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // ThemeColors.primary is a shared nullable cache. The first caller fills it from
                // the colour resource, and later calls reuse it.
                if (ThemeColors.primary == null) {
                    ThemeColors.primary = ContextCompat.getColor(AlbeMexAPP.instance, R.color.colorPrimary);
                }
                ss.setSpan(new ForegroundColorSpan(ThemeColors.primary), text.length(), fullText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return ss;
            }else if ("room_mode".equals(setting.name)) {
                String text = AlbeMexAPP.instance.getString(R.string.mic_mode_change_text);
                // Uses the same prefix string as the mic-mode branch, with the mode name taken
                // from StringUtil.getRoomModeName.
                String fullText = text + StringUtil.getRoomModeName(setting.value);
                SpannableString ss = new SpannableString(fullText);
                ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if (ThemeColors.primary == null) {
                    ThemeColors.primary = ContextCompat.getColor(AlbeMexAPP.instance, R.color.colorPrimary);
                }
                ss.setSpan(new ForegroundColorSpan(ThemeColors.primary), text.length(), fullText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return ss;
            }
        }
        if (customMsg != null && customMsg.data instanceof ChatEventMsg.SystemMsg) {
            ChatEventMsg.SystemMsg sm = (ChatEventMsg.SystemMsg)customMsg.data;
            return sm.text;
        }
        return "";
    }

    /**
     * Returns null unless the data is a RoomSettings instance, for example when the payload is a
     * SystemMsg or absent.
     */
    public RoomEventMsg.RoomSettings getRoomSetting() {
        if (customMsg != null && customMsg.data instanceof RoomEventMsg.RoomSettings) {
            return (RoomEventMsg.RoomSettings)customMsg.data;
        }
        return null;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset.
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String json = new String(data);
        try {
            // The TypeToken types data as SystemMsg, so a parsed message is never a room setting.
            // A syntax error is swallowed and the previous customMsg is kept.
            customMsg = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<ChatEventMsg.SystemMsg>>() {}.getType());
        }catch (JsonSyntaxException e) {
        }
    }
    
    @Override
    public String onGetDisplayString() {
        // Summary text for lists and pushes; it is the same for every message of this kind.
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }
}
