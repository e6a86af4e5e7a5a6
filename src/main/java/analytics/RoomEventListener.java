/*
 * Callbacks a room screen implements to receive messages, list updates and room changes, and to
 * send custom messages or switch mode.
 */
package analytics;

import chat.albemex.android.im.model.CustomMessageData;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

public interface RoomEventListener {

    void onMessage(TUIMessageBean message);

    void onListUpdate(ArrayList list);

    void onListChanged(List list);

    void onRoomUpdated(int privateSessionState, BaseRoomInfo baseRoomInfo);

    void sendCustomMessage(CustomMessageData customMessageData);

    void setMode(int roomMode);
}
