package app.chat.im

import analytics.BaseRoomInfo
import chat.albemex.android.im.model.room.RoomEventMsg
import chat.albemex.android.im.room.RoomSession
import com.albemex.sdk.model.room.PrivateRoomStatus
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Receives new IM messages, chosen by kind: 0 passes custom messages outside voice rooms to the
 * global event handling of the [ImManager] target; 1 applies the events of the [RoomSession]
 * target's current room to that room.
 */
class AdvancedMessageListener(private val target: Any, private val kind: Int) : V2TIMAdvancedMsgListener() {

    override fun onRecvNewMessage(msg: V2TIMMessage) {
        if (msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return
        val groupId: String? = msg.groupID
        when (kind) {
            0 -> {
                // Voice room groups carry room events, which kind 1 handles.
                if (groupId == null || !groupId.startsWith("AVChatRoom_")) {
                    ImManager.handleGlobalEvent(target as ImManager, msg)
                }
            }
            1 -> {
                val session = target as RoomSession
                val room: BaseRoomInfo = session.currentRoom ?: return
                // Only events of the room the user is in are applied.
                if (groupId != room.chatRoomTag) return
                val event = RoomEventMsg.parserRoomMsg(String(msg.customElem.data)) ?: return
                event.txMsg = msg
                when (event.cmd) {
                    "seats_change" -> room.onSeatChanged(event.data as RoomEventMsg.SeatChangedEvent)
                    "user_enterance" -> room.onUserJoined(event.data as RoomEventMsg.UserNumChangedEvent)
                    "user_exit" -> room.onUserLeft(event.data as RoomEventMsg.UserNumChangedEvent)
                    "room_settings_change" -> room.onRoomSettingsChanged(event.data as RoomEventMsg.RoomSettings)
                    "private_room_interact_status_sync" -> room.onPrivateRoomStatusChanged(event.data as PrivateRoomStatus)
                    else -> return
                }
                session.view?.onRoomUpdated(session.sessionState, room)
            }
            else -> throw IllegalStateException("Unknown message listener kind $kind")
        }
    }
}
