/*
 * Coordinates one shared voice-room session: entering and leaving rooms, mic state, red-packet
 * lookup and a floating room window. Every method reads or writes the single RoomSession in
 * roomState, whose sessionState is compared against room ids as the current room. enterRoom leaves
 * any current session, stores the new id and listener, then starts the requests whose callbacks
 * carry roomState. leaveRoom reports its analytics from the current room info before handing
 * teardown to the session, so the reports always run first.
 */
package chat.albemex.android.im.room

import android.Manifest
import android.app.Activity
import android.view.Gravity
import android.view.View
import analytics.BaseRoomInfo
import analytics.RedPackageCallback
import analytics.RoomActionCallback
import analytics.RoomCardBinder
import analytics.RoomEventListener
import analytics.RoomJoinCallback
import analytics.RoomResponseMapper
import app.bitmap.PermissionUtils
import app.callback3.ResponseDispatcher
import app.common.CommonUtils
import app.pendant.PendantManager
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.ui.room.AudioRoomActivity
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.wallet.RedPackageInfo
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.albemex.sdk.util.ResourceUtil

object RoomHelper {

    @JvmField
    val roomState = RoomSession()

    /**
     * 展示房间悬浮窗
     *
     * @param activity 调用方 Activity，用于创建悬浮窗和必要时关闭自身
     * @param room 用户点击的房间信息
     */
    @JvmStatic
    fun showRoomFloatView(activity: Activity, room: BaseRoomInfo) {
        // 如果已经加入房间，直接弹出现有浮窗或创建新浮窗
        val currentRoomId = roomState.sessionState
        // Acts only when a room is joined (id above zero) and it is the room that was tapped; with
        // sessionState 0, or another room's id, nothing is shown and the activity stays open.
        if (currentRoomId > 0 && currentRoomId == room.roomId) {
            // 如果已经存在浮窗，直接刷新内容
            val existingFloatView = EasyFloat.getFloatView("voice_room")
            if (existingFloatView != null) {
                if (activity is AudioRoomActivity) {
                    activity.finish()
                }
                // 使用 RoomCardBinder 更新现有浮窗
                RoomCardBinder.bindRoomCard(existingFloatView, room)
                // 确保浮窗显示
                if (!existingFloatView.isShown()) {
                    // The tag is the same one used with getFloatView, so it re-shows the existing
                    // window instead of building a second one.
                    EasyFloat.show("voice_room")
                }
            } else {
                // 创建新浮窗
                // The window is built on the application context so it can outlive the activity
                // that opened it.
                val context = AlbeMexAPP.instance
                // The window is tagged "voice_room" below, so later calls find it through
                // getFloatView; the room card is bound in the layout callback once the view is
                // inflated.
                EasyFloat.with(context)
                    .setLayout(R.layout.layout_float_view_voice_room, object : OnInvokeView {
                        override fun invoke(view: View) {
                            // 使用 RoomCardBinder 绑定房间信息
                            RoomCardBinder.bindRoomCard(view, room)
                        }
                    })
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .setSidePattern(SidePattern.RESULT_SIDE)
                    // 浮窗标记
                    .setTag("voice_room")
                    .setDragEnable(true)
                    .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, -ResourceUtil.dp2px(15f), ResourceUtil.dp2px(120f))
                    .show()
            }
            // On both branches the calling activity is closed once the window exists.
            activity.finish()
        }
    }


    /**
     * 进入指定的房间。
     *
     * @param roomId 目标房间 ID。
     * @param isPrivate 是否为私密房间。
     * @param enterFrom 用户进入房间的入口。
     * @param view 房间事件的 UI 回调。
     */
    @JvmStatic
    fun enterRoom(
        roomId: Int,
        isPrivate: Boolean,
        enterFrom: String?,
        view: RoomEventListener
    ) {
        val curRoomId = roomState.sessionState
        if (roomId != curRoomId) {
            // curRoomId was just read from sessionState, so the check inside leaveRoomIfCurrent
            // passes and the current session, even with id 0, is left before switching.
            leaveRoomIfCurrent(curRoomId, "进入另一个房间", isUI = false)
        } else {
            // Re-entering the same room replays the cached room, pending messages and red packets
            // to the new listener instead of leaving.
            view.onRoomUpdated(curRoomId, roomState.currentRoom)
            view.onListChanged(roomState.pendingMessages)
            view.onListUpdate(roomState.getRedPackets())
        }
        // Read before the next line overwrites sessionState; re-entering room 7 while sessionState
        // is 7 gives false.
        val fromAnotherRoom = roomId != roomState.sessionState
        // Id and listener are stored before the requests start, so their callbacks see the new
        // room.
        roomState.sessionState = roomId
        roomState.view = view

        // Red packets are requested alongside the room info, not after it.
        AlbeMexManager.getRedPackageList(roomId, RedPackageCallback(0, roomState, view))
        val joinCallback = RoomJoinCallback(
            roomState, roomId, fromAnotherRoom, isPrivate, enterFrom
        )
        // Private rooms use getPrivateRoomInfo with mapper argument 0; other rooms use
        // getChatRoomInfo with 1.
        if (isPrivate) {
            AlbeMexManager.getPrivateRoomInfo(
                roomId,
                RoomResponseMapper(joinCallback, 0)
            )
        } else {
            AlbeMexManager.getChatRoomInfo(
                roomId,
                RoomResponseMapper(joinCallback, 1)
            )
        }
    }

    /**
     * 离开房间。
     *
     * @param type 离开类型。
     * @param isUI 调用来自于 UI 还是 Process。
     */
    @JvmStatic
    fun leaveRoom(type: String, isUI: Boolean) {
        val room = roomState.currentRoom
        // Analytics run only when a room is current. The one params map is changed between events,
        // so later events carry keys added earlier, such as leave_type.
        room?.let { info ->
            val params = info.buildReportParams()
            // enabled rooms report one of three private-room leave events; all other rooms report
            // leave_voice_chat_room.
            if (info.enabled) {
                if (info.isNewUserRoom()) {
                    AnalyticsHelper.reportEvent("leave_new_user_private_room", params)
                    PendantManager.scheduleReset(true)
                } else {
                    val mode = info.getRoomMode()
                    // Mode 2 selects the cp event; any other mode gives the general private event.
                    if (mode == 2) {
                        AnalyticsHelper.reportEvent("leave_cp_private_room", params)
                    } else {
                        AnalyticsHelper.reportEvent("leave_private_voice_chat",  params)
                    }
                }
            } else {
                //离开房间
                params["leave_type"] = type
                AnalyticsHelper.reportEvent("leave_voice_chat_room", params)
            }

            // A mic-drop event is reported only for rooms that are not enabled and only when the
            // user's uid is in userIds.
            if (!info.enabled) {
                // 如果有上麦，上报一次下麦
                if (info.userIds.contains(UserManager.getUid())) {
                    //下麦类型
                    params["mic_drop_type"] = "主动下麦"
                    AnalyticsHelper.reportEvent("voice_chat_room_mic_drop", params)
                }
            }
            //游戏结束
            if (info.getRoomMode() == 8) {
                // mic_drop_type is removed so game_end does not carry it, while leave_type stays.
                params.remove("mic_drop_type")
                //游戏名字
                params["game_name"] = info.getGameName()
                AnalyticsHelper.reportEvent("game_end", params)
            }
        }
        // The microphone permission is recorded as user property 1 or 0 on every leave, even when
        // no room is current.
        val voiceOp = PermissionUtils.hasAllPermissions(
            AlbeMexAPP.instance,
            arrayOf<String?>(Manifest.permission.RECORD_AUDIO)
        )
        AnalyticsHelper.user_set("voice_op", if (voiceOp) 1 else 0)
        val currentRoom = roomState.currentRoom
        // quitRoom is given the room info when there is one; otherwise leaveRoom on the session is
        // called without it.
        if (currentRoom != null) {
            roomState.quitRoom(currentRoom, isUI)
        } else {
            roomState.leaveRoom(isUI)
        }
    }


    @JvmStatic
    fun leaveRoomIfCurrent(targetId: Int, type: String, isUI: Boolean) {
        // Any other id is a no-op, so a stale room id cannot end the current session.
        if (targetId == roomState.sessionState) {
            leaveRoom(type, isUI);
        }
    }

    /**
     *  查询红包
     *  @param redPackId 红包 id
     *  @param callback 数据接收器 AlbeMexCallback<RedPackageInfo>
     */
    @JvmStatic
    fun fetchRedPackageInfo(redPackId: Int, callback: AlbeMexCallback<RedPackageInfo>) {
        // A cached slot is used when it holds info with a sender; then the callback is answered
        // synchronously, and otherwise the request goes out with the slot passed to
        // ResponseDispatcher.
        val slot = roomState.getRedPacketSlot(redPackId)
        if (slot.info == null || slot.info.sender == null) {
            AlbeMexManager.getRedPackageInfo(
                redPackId,
                ResponseDispatcher(28, slot, callback)
            )
        } else {
            callback.onResponse(AlbeMexResponse<RedPackageInfo>(slot.info))
        }
    }

    /**
     * 禁麦
     *
     * @param muted 禁麦状态 false：开麦 true：禁麦
     */
    @JvmStatic
    fun setMicMuted(muted: Boolean) {
        // active is used here as the muted flag, so a call with the current value does nothing.
        if (roomState.active != muted) {
            val id = roomState.sessionState
            //通知服务端禁麦状态
            AlbeMexManager.micMuted(id, muted, null)
            //同步本地推流静音状态
            val roomCallback = roomState.roomCallback
            // The push stream is muted only while logged in; the muted flag on roomCallback is
            // stored either way.
            if (roomCallback.loggedIn) {
                roomCallback.engine.mutePublishStreamAudio(muted)
            }
            roomCallback.muted = muted
            roomState.active = muted
        }
    }

    @JvmStatic
    fun requestMic(positionIdx: Int) {
        val room = roomState.currentRoom
        if (room == null) return
        // With status 2, a user who is neither owner nor admin in raise-hand mode (upMicMode 2)
        // gets only a toast, because only status 3 reaches the occupy branch.
        val mine = roomState.roomStatus == 2
        if (mine && !room.isOwnerOrAdmin()) {
            val upMicMode = room.getUpMicMode()
            //举手模式
            if (upMicMode == 2) {
                CommonUtils.showToast(AlbeMexAPP.instance.getString(R.string.toast_up_mic_reqing))
            }
        }
        // From status 3 the local stream is unmuted first, then occupyMic is sent, and status
        // moves to 2.
        if (roomState.roomStatus == 3) {
            roomState.active = false
            val roomCallback = roomState.roomCallback
            if (roomCallback.loggedIn) {
                roomCallback.engine.mutePublishStreamAudio(false)
            }
            roomCallback.muted = false

            AlbeMexManager.occupyMic(
                roomState.sessionState,
                positionIdx,
                room.enabled,
                RoomActionCallback(roomState, 1)
            )
            //举手模式
            val upMicMode = room.getUpMicMode()
            // Both branches set status 2, the raise-hand branch through setRoomStatus and the
            // other by assigning the property.
            if (upMicMode == 2 && !room.isOwnerOrAdmin()) {
                roomState.setRoomStatus(2)
            } else {
                roomState.roomStatus = 2
            }
        }
    }
}
