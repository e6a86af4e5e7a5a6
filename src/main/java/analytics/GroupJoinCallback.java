/*
 * Callback for group-chat calls made for a room. With action 0 it reacts to a failed join: on
 * codes 10015 or 10010, and only if the session still points at this room, it creates an
 * AVChatRoom group and passes a new instance with action 1. On success the session sends a system
 * hint for the room's chat tag, or quits the room when the session has moved on.
 */
package analytics;

import android.util.Log;

import app.task.TaggedRunnable;

import chat.albemex.android.im.room.RoomSession;

import com.albemex.sdk.util.ThreadUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class GroupJoinCallback implements V2TIMCallback, V2TIMValueCallback {
    public final int action;
    public final RoomSession room;
    public final BaseRoomInfo info;

    public GroupJoinCallback(RoomSession room, BaseRoomInfo info, int action) {
        this.action = action;
        this.room = room;
        this.info = info;
    }

    @Override
    public final void onError(int code, String message) {
        switch (action) {
            case 0: {
                if (code == 10015 || code == 10010) {
                    BaseRoomInfo info = this.info;
                    int roomId = info.roomId;
                    RoomSession room = this.room;
                    if (roomId == room.sessionState) {
                        V2TIMManager.getInstance().createGroup("AVChatRoom", info.getChatRoomTag(), info.getRoomName(), new GroupJoinCallback(room, info, 1));
                    }
                }
                return;
            }

            default: {
                Log.e("ChatRoomManager", "onError: " + code + " err: " + message);
                // Action 1 logs every failure. On codes 10021 or 10025 it also posts a
                // TaggedRunnable, built from this callback and the room info, to the main thread
                // after 200 ms.
                if (code == 10021 || code == 10025) {
                    ThreadUtil.getMainHandler().postDelayed(new TaggedRunnable(8, this, this.info), 200L);
                }
            }
        }
    }

    @Override
    public void onSuccess() {
        BaseRoomInfo info = this.info;
        Log.e("ChatRoomManager", "joinGroup: " + info.roomId);
        RoomSession room = this.room;
        int sessionState = room.sessionState;
        if (info.roomId == sessionState) {
            RoomSession.sendSystemHint(room, info.getChatRoomTag());
        } else {
            room.quitRoom(info, false);
        }
    }

    @Override
    public void onSuccess(Object value) {
        String text = (String) value;
        String chatRoomTag = info.getChatRoomTag();
        RoomSession.sendSystemHint(room, chatRoomTag);
    }
}
