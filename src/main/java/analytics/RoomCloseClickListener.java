/*
 * Click handler for the floating voice room card. Every type first dismisses the float tagged
 * voice_room. Type 0 then reopens the room with its id and enabled flag; any other type leaves the
 * room if it is the current one, passing a fixed reason string and false.
 */
package analytics;

import android.view.View;

import chat.albemex.android.im.room.RoomHelper;

import com.lzf.easyfloat.EasyFloat;
import navigation.ChatNavigator;

public final class RoomCloseClickListener implements View.OnClickListener {
    public final int type;
    public final BaseRoomInfo room;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EasyFloat.dismiss("voice_room");
                BaseRoomInfo room = this.room;
                ChatNavigator.openRoom(room.roomId, "", room.enabled);
                return;
            }
            default: {
                EasyFloat.dismiss("voice_room");
                RoomHelper.leaveRoomIfCurrent(this.room.roomId, "点击语音房挂件关闭", false);
                return;
            }
        }
    }

    public RoomCloseClickListener(int type, BaseRoomInfo baseRoomInfo) {
        this.type = type;
        this.room = baseRoomInfo;
    }
}
