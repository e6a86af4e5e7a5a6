/*
 * Builds and reads the routing data carried in an offline push. createOfflinePushInfo fills
 * open_page and page_params for a message and stores them as JSON bytes in the push's ext.
 * readFromJson parses that JSON back, and startPage uses open_page to pick a screen and
 * page_params for its arguments.
 */
package chat.albemex.android.im.model;

import android.content.Context;
import android.text.TextUtils;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import app.bitmap.RoomActions;
import navigation.ChatNavigator;
import app.util3.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class OfflinePushExtInfo {

    public String open_page;
    /**
     * Starts as an empty map. The getters still guard against null, which a parsed JSON null could
     * give.
     */
    public Map<String, String> page_params = new HashMap<>();


    public static OfflinePushExtInfo readFromJson(final String json) {
        return GsonUtil.parseJsonToBean(json, OfflinePushExtInfo.class);
    }

    public int getFamilyId() {
        // Returns 0 when the map is null; otherwise whatever StringUtil.toInt makes of the
        // "tribe_id" value.
        return page_params != null ? StringUtil.toInt(page_params.get("tribe_id")) : 0;
    }

    public String getUserId() {
        // Returns "" when the map is null but null when "user_id" is absent. startPage's isEmpty
        // check rejects both.
        return page_params != null ? page_params.get("user_id") : "";
    }

    /**
     * Unknown or null open_page values do nothing. tribe_detail also needs a positive id, and the
     * user pages need a non-empty user id.
     */
    public void startPage(Context context) {
        if ("private_chat".equals(open_page)) {
            String userId = getUserId();
            if (!TextUtils.isEmpty(userId)) {
                ChatNavigator.startPrivateChat(context, null, userId, "点击消息push（站外）");
            }
        }else if ("tribe_detail".equals(open_page)) {
            int familyId = getFamilyId();
            if (familyId > 0) {
                ChatNavigator.startTribeDetail(context, familyId);
            }
        }else if ("user_home".equals(open_page)) {
            String userId = getUserId();
            if (!TextUtils.isEmpty(userId)) {
                ChatNavigator.startUserHome(context, userId);
            }
        }else if ("message_list".equals(open_page)) {
            ChatNavigator.startMainTab(context, null, "message_list", null);
        }
    }

    public static V2TIMOfflinePushInfo createOfflinePushInfo(TUIMessageBean msg, ChatInfo chatInfo) {
        V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        // Both push categories are set to "IM".
        info.setAndroidHuaWeiCategory("IM");
        info.setAndroidVIVOCategory("IM");

        // Chat type 2 is treated as a group ("tribe") chat; every other type is handled as a
        // private chat.
        boolean isTribeMsg = chatInfo.getType() == 2;
        OfflinePushExtInfo extInfo = new OfflinePushExtInfo();
        UserData userInfo = UserManager.getUserInfo();
        // The current user's nickname, or "" when there is no user info, which then gives an empty
        // title in a private push.
        String nickName = userInfo != null ? userInfo.nickname : "";
        if (isTribeMsg) {
            info.setTitle(chatInfo.getChatName());
            // The description is the nickname, a full-width colon, then the message summary; for
            // example, nickname "Ann" gives "Ann：" followed by the summary.
            info.setDesc(nickName + "：" + msg.onGetDisplayString());
            extInfo.open_page = "tribe_detail";
            // The numeric tribe id comes from RoomActions.parseTribeId on the chat id and is
            // stored as a string, for getFamilyId to read back.
            extInfo.page_params.put("tribe_id", String.valueOf(RoomActions.parseTribeId(chatInfo.getId())));
            info.setAndroidFCMImage(chatInfo.getFaceUrl());
            info.setIOSImage(chatInfo.getFaceUrl());
        }else {
            info.setTitle(nickName);
            info.setDesc(msg.onGetDisplayString());
            extInfo.open_page = "private_chat";
            // Tapping the push opens a private chat with the message's sender id.
            extInfo.page_params.put("user_id", msg.getSender());
            if (userInfo != null) {
                info.setAndroidFCMImage(userInfo.avatar_url);
                info.setIOSImage(userInfo.avatar_url);
            }
        }
        // ext holds the JSON of extInfo, for example
        // {"open_page":"private_chat","page_params":{"user_id":…}}, encoded with the default
        // charset.
        info.setExt(GsonUtil.toJson(extInfo).getBytes());
        return info;
    }
}
