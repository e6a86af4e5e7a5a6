/*
 * Handles the private-room floating widget in a chat screen. pair.host must be an
 * AlbeMexChatActivity, and for the join action pair.data must be a UserData. Action 0 closes the
 * widget; any other action requests an RTC token for that user's private room and logs the click.
 */
package app.chat.ui;

import android.view.View;

import chat.albemex.android.ui.message.AlbeMexChatActivity;

import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.UserData;

import app.bitmap.RoomActions;

import app.util3.StringUtil;

import com.lzf.easyfloat.EasyFloat;

import shared.DataPair;

import java.util.HashMap;

public final class PrivateRoomClickListener implements View.OnClickListener {
    public final int action;
    public final DataPair pair;

    public PrivateRoomClickListener(DataPair pair, int i) {
        this.action = i;
        this.pair = pair;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DataPair pair = this.pair;
                pair.getClass();
                int flag = AlbeMexChatActivity.DEFAULT_STATE;
                AlbeMexChatActivity albeMexChatActivity = (AlbeMexChatActivity) pair.host;
                // The float tag includes the activity's targetId, so it matches only the widget
                // shown for this chat.
                EasyFloat.dismiss("private_room_pendant_" + albeMexChatActivity.targetId);
                // The flag is stored on the activity, so it lasts as long as that activity
                // instance.
                albeMexChatActivity.privateRoomBlocked = true;
                AnalyticsHelper.reportEvent("click_private_room_widget_close");
                break;
            }
            default: {
                DataPair pair = this.pair;
                int str = ((UserData) pair.data).privateRoomId;
                RoomActions.requestRtcToken(str, false);
                int flag = AlbeMexChatActivity.DEFAULT_STATE;
                AlbeMexChatActivity albeMexChatActivity = (AlbeMexChatActivity) pair.host;
                albeMexChatActivity.getClass();
                // The map's initial capacity matches its two event properties.
                HashMap<String, Object> hashMap = new HashMap<>(2);
                hashMap.put("click_content", "private_room");
                // receiver_user is the chat target id parsed to an int.
                hashMap.put("receiver_user", StringUtil.parseInt(albeMexChatActivity.targetId));
                AnalyticsHelper.reportEvent("click_chat", hashMap);
                AnalyticsHelper.reportEvent("click_private_room_widget");
                break;
            }
        }
    }
}
