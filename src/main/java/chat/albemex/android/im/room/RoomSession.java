/*
 * Holds the state of the room the user is in: the current room, the page listener, the stream
 * handler, the mic status, locally collected messages and red packets per room. leaveRoom resets
 * this state and tears down the floating window, the foreground notification service and the mic
 * and blind-box tasks. quitRoom leaves a room's chat group and calls leaveRoom only when that room
 * is the current one. setRoomStatus pushes mic status changes to the page and the mic duration
 * task. sendMessage2 sends a message bean into the current room's chat group.
 */
package chat.albemex.android.im.room;

import app.util.DataHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.SparseArray;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.BlindBoxInfo;
import chat.albemex.android.im.model.chat.ChatEventMsg;
import chat.albemex.android.im.rtc.ForegroundNotificationService;
import chat.albemex.android.ui.task.TaskHelper;

import com.albemex.sdk.model.room.PrivateRoom;
import com.albemex.sdk.model.wallet.RedPackageInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import com.lzf.easyfloat.EasyFloat;

import java.util.ArrayList;

import app.chat.im.AdvancedMessageListener;
import app.chat.im.LocalMessageInserter;

import analytics.RoomEventListener;
import analytics.BaseRoomInfo;

import app.room.RoomStreamHandler;
import app.bitmap.RoomActions;
import app.manager.ServiceHub;

public final class RoomSession {
    public BaseRoomInfo currentRoom; // 当前房间
    public RoomEventListener view;
    public RoomStreamHandler roomCallback;
    public boolean active;
    /**
     * volatile so that a status written on one thread is seen by reads on others.
     */
    public volatile int roomStatus;
    public int sessionState;
    /**
     * Messages collected for the current room; the list is handed to the page and emptied by
     * leaveRoom.
     */
    public final ArrayList<TUIMessageBean> pendingMessages = new ArrayList();
    /**
     * Keyed by roomId and filled on demand by getRedPacketSlot.
     */
    public final SparseArray<RedPackageEntry> redPackets = new SparseArray<>();
    public final AdvancedMessageListener timeoutTask = new AdvancedMessageListener(this, 1);

    /**
     * When b is true and the page is an Activity, the page is finished. Otherwise the page is
     * given the list of pending messages, which is already empty at that point.
     */
    public final void leaveRoom(boolean b) {
        // Kept before currentRoom is cleared so the private-room check below can still read it.
        BaseRoomInfo previousRoom = this.currentRoom;
        this.currentRoom = null;
        this.sessionState = 0;
        this.redPackets.clear();
        this.pendingMessages.clear();
        roomCallback.leaveRoom();

        EasyFloat.dismiss("voice_room");
        Context context = AlbeMexAPP.instance; // get the app context
        int serviceState = ForegroundNotificationService.runState;
        // 停止前台通知服务
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                if (ForegroundNotificationService.runState != 0 && ForegroundNotificationService.runState != 3) {
                    if (ForegroundNotificationService.runState == 1) {
                        ForegroundNotificationService.runState = 3;
                    } else {
                        context.stopService(new Intent(context, ForegroundNotificationService.class));
                    }
                }
            } catch (Exception e) {
                ForegroundNotificationService.runState = 3;
            }
        }

        TaskHelper.stopMicDurationTask();
        TaskHelper.INSTANCE.cancelBlindBoxTick();
        TaskHelper.INSTANCE.getBlindBoxFlow().setValue(BlindBoxInfo.EMPTY_BLIND_BOX);
        if (previousRoom != null) {
            Object raw = previousRoom.getRawRoom();
            if (raw instanceof PrivateRoom) {
                PrivateRoom privateRoom = (PrivateRoom) raw;
                int sceneType = privateRoom.fromSceneType;
                int sceneId = privateRoom.fromSceneId;
                if (sceneType == 2 && sceneId > 0) { // 来源为接待房时拉回该房间
                    RoomActions.enterRoom(sceneId, null, "新人接待房拉回");
                    // Once the user is sent back to the source room, b is forced to false so the
                    // page is refreshed instead of finished.
                    b = false; // 已拉回房间，不关闭当前页面
                }
            }
        }

        // pendingMessages was cleared above, so the page receives an empty list.
        if (!b && this.view != null) {
            this.view.onListChanged(this.pendingMessages);
        }
        RoomEventListener roomView = this.view;
        // The page is finished only when it is an Activity; other listeners are left open.
        if (b && (roomView instanceof Activity)) {
            ((Activity) roomView).finish();
        }
    }

    /**
     * Builds a system-hint custom message whose data holds the localized system-tips title and
     * whose text is the given hint. It inserts the message locally, adds it to the session's
     * pending list and notifies the page if one is attached.
     */
    public static void sendSystemHint(RoomSession session, String text) {
        CustomMessageData data = new CustomMessageData<ChatEventMsg.SystemMsg>("privatechat_system_hint");
        String tips = AlbeMexAPP.instance.getString(R.string.system_tips);
        data.data = new ChatEventMsg.SystemMsg(tips);
        TUIMessageBean message = LocalMessageInserter.insertLocalMessage(text, true, true, data);
        session.pendingMessages.add(message);
        RoomEventListener roomView = session.view;
        if (roomView != null) {
            roomView.onMessage(message);
        }
    }

    /**
     * A null room is ignored. Leaving the chat group is requested for any room, but session state
     * is reset only when the roomId equals the current room's; callback becomes leaveRoom's b.
     */
    public final void quitRoom(BaseRoomInfo room, boolean callback) {
        if (room == null) {
            return;
        }
        // quit from chat group
        V2TIMManager.getInstance().quitGroup(room.getChatRoomTag(), new ServiceHub(room, 21));
        BaseRoomInfo currentRoom = this.currentRoom;
        boolean isCurrent = currentRoom != null && room.roomId == currentRoom.roomId;
        if (isCurrent) {
            this.leaveRoom(callback);
        }
    }

    /**
     * Get-or-create lookup: repeated calls with the same roomId return the same entry.
     */
    public final RedPackageEntry getRedPacketSlot(int roomId) {
        RedPackageEntry roomSlot = this.redPackets.get(roomId);
        if (roomSlot == null) {
            roomSlot = new RedPackageEntry();
            this.redPackets.put(roomId, roomSlot);
        }
        return roomSlot;
    }

    /**
     * Returns unclaimed red packets across all rooms, skipping entries whose info is null or
     * already has has_grab set. They are sorted by open_timestamp ascending, so packets opening at
     * 300 and 100 come back as 100 then 300.
     */
    public final ArrayList getRedPackets() {
        SparseArray<RedPackageEntry> roomSlots = this.redPackets;
        ArrayList<RedPackageInfo> orderedPackets = new ArrayList<>(roomSlots.size());
        for (int i = 0; i < roomSlots.size(); i++) {
            RedPackageEntry roomSlot = (RedPackageEntry) roomSlots.valueAt(i);
            RedPackageInfo redPacket = roomSlot.info;
            if (redPacket != null && !redPacket.has_grab) {
                orderedPackets.add(redPacket);
            }
        }
        orderedPackets.sort((a, b) -> Long.compare(a.open_timestamp, b.open_timestamp));
        return orderedPackets;
    }

    // 更新麦位状态并通知页面
    public final void setRoomStatus(int status) {
        // Repeating the current status does nothing, so the mic duration task is not restarted.
        if (status != this.roomStatus) {
            this.roomStatus = status;
            if (this.view != null) {
                this.view.setMode(status);
            }
            // Status 1 starts the mic duration task, and any other status stops it.
            if (status == 1) {
                TaskHelper.startMicDurationTask();
            } else {
                TaskHelper.stopMicDurationTask();
            }
        }
    }

    public final void sendMessage2(TUIMessageBean message) {
        BaseRoomInfo room = this.currentRoom;
        // Does nothing when there is no current room or the message is null.
        if (room != null && message != null) {
            V2TIMMessage v2TIMMessage = message.getV2TIMMessage();
            String roomTag = room.getChatRoomTag();
            V2TIMOfflinePushInfo offline = null;
            boolean onlineUserOnly = true;
            V2TIMSendCallback<V2TIMMessage> callback = new DataHolder(25, this, message, room, false);
            // Sent to the room's group with no single receiver, priority 0, online users only and
            // no offline push info. The returned id and status 1 are set on the bean right away,
            // before the send callback reports a result.
            String msgId = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, roomTag, 0, onlineUserOnly, offline, callback);
            message.setId(msgId);
            message.setStatus(1);
        }
    }
}
