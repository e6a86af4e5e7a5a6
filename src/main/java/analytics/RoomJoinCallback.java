/*
 * Handles the reply to a room-info request for one room id, and acts only while the session still
 * targets that id. A successful reply first moves the stream handler to the returned room, then
 * refreshes or switches the session's current room, reports entry analytics when asked, and tells
 * the session's view last. A failed reply leaves the room and shows the server message.
 */
package analytics;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.common.CommonUtils;
import app.redpacket.ui.ResponseDispatcher;
import app.room.RoomStreamHandler;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.im.room.RoomSession;
import chat.albemex.android.im.rtc.ForegroundNotificationService;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.RtcToken;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

public final class RoomJoinCallback implements AlbeMexCallback {
    public final RoomSession room;
    public final int roomId;
    public final boolean fromEntry;
    public final boolean isPrivate;
    public final String enterType;

    public RoomJoinCallback(RoomSession room, int roomId, boolean fromEntry, boolean isPrivate, String enterType) {
        this.room = room;
        this.roomId = roomId;
        this.fromEntry = fromEntry;
        this.isPrivate = isPrivate;
        this.enterType = enterType;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        RoomSession session = room;
        int id = roomId;
        boolean fromEntry = this.fromEntry;
        boolean isPrivate = this.isPrivate;
        String enterType = this.enterType;
        if (session.sessionState == id) {
            if (response.isSuccess()) {
                BaseRoomInfo data = (BaseRoomInfo) response.data;
                RoomStreamHandler streamHandler = session.roomCallback;
                // A successful reply with no data makes the stream handler leave and skips the
                // rest, including the view update.
                if (data == null) {
                    streamHandler.leaveRoom();
                    return;
                } else {
                    int previousId = streamHandler.micSeat;
                    int newRoomId = data.roomId;
                    // The handler's micSeat holds the room id it is attached to. When that id
                    // already matches, only the seat list is refreshed.
                    if (previousId == newRoomId) {
                        streamHandler.updateSeats(data.getSeats());
                    } else {
                        // On a room change, a handler still on an earlier positive id leaves
                        // first. It then takes the new id, the enabled flag as micExclusive, the
                        // new seats, and an unmuted state.
                        if (previousId > 0) {
                            streamHandler.leaveRoom();
                        }
                        streamHandler.micExclusive = data.enabled;
                        streamHandler.micSeat = newRoomId;
                        streamHandler.updateSeats(data.getSeats());
                        streamHandler.muted = false;
                        int currentId = streamHandler.micSeat;
                        if (currentId > 0 && currentId > 0) {
                            RtcToken rtcToken = streamHandler.rtcToken;
                            // With no cached token it requests one for the new id; with a cached
                            // token it logs in directly.
                            if (rtcToken == null) {
                                AlbeMexManager.getRtcToken(currentId, streamHandler.micExclusive, false, true, new ResponseDispatcher(streamHandler, 14));
                            } else {
                                streamHandler.loginRoom(rtcToken);
                            }
                        }
                    }
                }
                BaseRoomInfo current = session.currentRoom;
                update: {
                    // The same room again only swaps in the fresh data and skips every join step
                    // below.
                    if (current != null && session.sessionState == data.roomId) {
                        session.currentRoom = data;
                    } else {
                        // Otherwise any old current room is quit before the session takes the new
                        // id and data.
                        if (current != null) {
                            session.quitRoom(current, false);
                        }
                        session.sessionState = data.roomId;
                        session.currentRoom = data;
                        int uid = UserManager.getUid();
                        // Room status becomes 1 when the signed-in user's uid is in the room's
                        // userIds, and 3 otherwise; for example, uid 42 with userIds [7, 42] gives
                        // 1.
                        session.roomStatus = data.userIds.contains(Integer.valueOf(uid)) ? 1 : 3;
                        session.active = false;
                        BaseRoomInfo joinedRoom = session.currentRoom;
                        // The group join uses action 0 of GroupJoinCallback, which quits the room
                        // if the session has moved on by the time the join succeeds.
                        V2TIMManager.getInstance().joinGroup(joinedRoom.getChatRoomTag(), null, new GroupJoinCallback(session, joinedRoom, 0));
                        AlbeMexAPP app = AlbeMexAPP.instance;
                        int state = ForegroundNotificationService.runState;
                        // On API 26 and later the foreground service is started only when runState
                        // is neither 1 nor 2, and runState is then set to 1. A failed start is
                        // swallowed and leaves runState unchanged.
                        if (Build.VERSION.SDK_INT >= 26) {
                            try {
                                if (ForegroundNotificationService.runState != 1 && ForegroundNotificationService.runState != 2) {
                                    ContextCompat.startForegroundService(app, new Intent(app, ForegroundNotificationService.class));
                                    ForegroundNotificationService.runState = 1;
                                }
                            } catch (Exception exception) {
                            }
                        }
                        // For a room with enabled set, a user not in userIds sends an up_mic
                        // custom message through the view; a user already listed breaks out of the
                        // block first.
                        if (data.enabled) {
                            BaseRoomInfo currentRoom = session.currentRoom;
                            if (currentRoom != null) {
                                int selfId = UserManager.getUid();
                                if (currentRoom.userIds.contains(selfId)) {
                                    break update;
                                }
                            }
                            RoomEventListener listener = session.view;
                            if (listener != null) {
                                listener.sendCustomMessage(new CustomMessageData("up_mic"));
                            }
                        }
                    }
                }
                // Analytics run only for entry requests, and each enter event starts a timer for
                // its matching leave or end event.
                if (fromEntry) {
                    HashMap map = ((BaseRoomInfo) response.data).buildReportParams();
                    // Private rooms report one event: canTakeMic is checked first, then room mode
                    // 2, else the plain private voice chat event.
                    if (isPrivate) {
                        if (((BaseRoomInfo) response.data).canTakeMic()) {
                            AnalyticsHelper.reportEvent("enter_new_user_private_room", map);
                            AnalyticsHelper.startTime("leave_new_user_private_room");
                        } else if (((BaseRoomInfo) response.data).getRoomMode() == 2) {
                            AnalyticsHelper.reportEvent("enter_cp_private_room", map);
                            AnalyticsHelper.startTime("leave_cp_private_room");
                        } else {
                            AnalyticsHelper.reportEvent("enter_private_voice_chat", map);
                            AnalyticsHelper.startTime("leave_private_voice_chat");
                        }
                    } else if (!TextUtils.isEmpty(enterType)) {
                        map.put("enter_type", enterType);
                        AnalyticsHelper.reportEvent("enter_voice_chat_room", map);
                        AnalyticsHelper.startTime("leave_voice_chat_room");
                    }
                    if (((BaseRoomInfo) response.data).getRoomMode() == 8) {
                        map.put("game_name", ((BaseRoomInfo) response.data).getGameName());
                        AnalyticsHelper.reportEvent("game_start", map);
                        AnalyticsHelper.startTime("game_end");
                    }
                    AnalyticsHelper.reportEvent("active_user");
                }
                RoomEventListener listener = session.view;
                if (listener != null) {
                    listener.onRoomUpdated(session.sessionState, (BaseRoomInfo) response.data);
                }
            } else {
                RoomHelper.leaveRoomIfCurrent(session.sessionState, "", true);
                CommonUtils.showToast(response.msg);
            }
        }
    }
}
