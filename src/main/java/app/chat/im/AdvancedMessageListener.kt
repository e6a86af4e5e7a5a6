package app.chat.im

import analytics.BaseRoomInfo
import analytics.RoomPromptAction
import android.app.Activity
import chat.albemex.android.im.bean.AgreeMicMessageBean
import chat.albemex.android.im.bean.CommonRichMsgBean
import chat.albemex.android.im.bean.CreateRedPackageMsgBean
import chat.albemex.android.im.bean.GroupGiftMessageBean
import chat.albemex.android.im.bean.NewbieInvitePrivateRoomBean
import chat.albemex.android.im.bean.PrivateSystemMsgBean
import chat.albemex.android.im.bean.UserEnterRoomBean
import chat.albemex.android.im.model.GiftWrapper
import chat.albemex.android.im.model.chat.BlindBoxInfo
import chat.albemex.android.im.model.room.CommonPublicMessage
import chat.albemex.android.im.model.room.CreateRedPackageMsg
import chat.albemex.android.im.model.room.NewbieInvitePrivateRoomMsg
import chat.albemex.android.im.model.room.RoomEventMsg
import chat.albemex.android.im.room.RoomSession
import chat.albemex.android.ui.task.TaskHelper
import clicks.ClickListener
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.room.PrivateRoomStatus
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

/**
 * Receives new IM messages, chosen by kind: 0 passes custom messages outside voice rooms to the
 * global event handling of the [ImManager] target; 1 applies the events of the [RoomSession]
 * target's current room to that room, hands them on to the room screen, and adds entries, gifts, the
 * other members' text and game results, new red packets, mode changes, raise-hand answers, public messages and
 * newbies' private room invitations to its list.
 */
class AdvancedMessageListener(private val target: Any, private val kind: Int) : V2TIMAdvancedMsgListener() {

    override fun onRecvNewMessage(msg: V2TIMMessage) {
        val groupId: String? = msg.groupID
        if (kind == 0 && msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // Another user's one-to-one message (one that is not custom) shows as the in-app notice.
            if (groupId == null && !msg.isSelf) ImManager.showNotifyInApp(msg)
            return
        }
        if (kind == 1 && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            // Text of the other members joins the room's list as the user's own sent text does.
            val session = target as RoomSession
            if (groupId != null && groupId == session.currentRoom?.chatRoomTag) {
                addToList(session, ChatMessageBuilder.buildMessage(msg))
            }
            return
        }
        if (msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return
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
                    "seats_change" -> {
                        val seats = event.data as RoomEventMsg.SeatChangedEvent
                        room.onSeatChanged(seats)
                        session.roomCallback.updateSeats(seats.seats)
                        // The user's own seat decides the mic status: seated is 1, taken off is 3.
                        val me = UserManager.getUid()
                        if (room.userIds.contains(me)) session.setRoomStatus(1)
                        else if (seats.change_info?.user_id == me) session.setRoomStatus(3)
                    }
                    "user_enterance" -> {
                        val entered = event.data as RoomEventMsg.UserNumChangedEvent
                        room.onUserJoined(entered)
                        addToList(session, UserEnterRoomBean(entered.user))
                    }
                    "user_exit" -> room.onUserLeft(event.data as RoomEventMsg.UserNumChangedEvent)
                    "room_settings_change" -> {
                        val settings = event.data as RoomEventMsg.RoomSettings
                        // The mic mode, which onRoomSettingsChanged leaves out, is stored before the screen's
                        // updateMicButton reads it.
                        if (settings.name == "occupy_mic_mode") room.setUpMicMode(settings.value)
                        room.onRoomSettingsChanged(settings)
                        // A new mic mode or room mode shows as a system row of the room's chat.
                        if (settings.name == "occupy_mic_mode" || settings.name == "room_mode") {
                            addToList(session, PrivateSystemMsgBean(event))
                        }
                    }
                    "private_room_interact_status_sync" -> room.onPrivateRoomStatusChanged(event.data as PrivateRoomStatus)
                    // The CP pair's blind box (status 1 starts its countdown); the box of another pair is not the user's.
                    "cp_blind_box_duration_sync" -> {
                        val box = event.data as BlindBoxInfo
                        if (box.isMyBox()) TaskHelper.blindBoxFlow.value = box
                        return
                    }
                    // The user's own admin rights, and the raise-hand count that the mic manager button shows.
                    "grant_admin", "revoke_admin" -> {
                        val user = (event.data as RoomEventMsg.UserEvent).user
                        if (user != null && UserManager.isSelf(user.userid)) room.setAdmin(event.cmd == "grant_admin")
                    }
                    "mic_apply_cnt_change" -> room.setRequestMicCount((event.data as RoomEventMsg.MicApplyChangeEvent).mic_apply_cnt)
                    // An admin's mic invitation to the user: the room screen asks them (RoomPromptAction 0), and agreeing
                    // takes a seat (ClickListener's RoomSession kind, its when's else).
                    "invite_mic" -> {
                        val invite = event.data as RoomEventMsg.InviteMicEvent
                        val screen = session.view as? Activity
                        if (screen != null && UserManager.isSelf(invite.invited_user.userid)) {
                            RoomPromptAction(0, invite, ClickListener(session, 29)).invoke(screen)
                        }
                        return
                    }
                    // An admin's answer to a raise-hand application shows as a row of the room's chat; a refused
                    // applicant is off the mic again.
                    "agree_mic", "refuse_mic_apply" -> {
                        val answer = event.data as RoomEventMsg.AgreeMicEvent
                        addToList(session, AgreeMicMessageBean(event.cmd, answer))
                        if (event.cmd == "refuse_mic_apply" && answer.apply_user?.isSelf == true) session.setRoomStatus(3)
                        return
                    }
                    // The server's public messages show as rows of the room's chat, one for each; a newbie's
                    // private room invitation as its row (its Join for the invited user).
                    "common_chatroom_public_messages" -> {
                        (event.data as CommonPublicMessage.CommonPublicMessages).messages.forEach { addToList(session, CommonRichMsgBean(it)) }
                        return
                    }
                    "newbie_invite_private_room" -> {
                        addToList(session, NewbieInvitePrivateRoomBean(event.data as NewbieInvitePrivateRoomMsg))
                        return
                    }
                    // A new red packet shows as a row of the room's chat.
                    "red_packet_created" -> {
                        addToList(session, CreateRedPackageMsgBean(event.data as CreateRedPackageMsg))
                        return
                    }
                    // A gift shows as a row of the room's chat besides the screen's banner and effect.
                    "give_gift", "give_lucky_gift" -> {
                        addToList(session, GroupGiftMessageBean(msg, event.data as GiftWrapper))
                        session.view?.sendCustomMessage(event)
                        return
                    }
                    // Another member's game result (the dice, ...) joins the list as their text does.
                    "interactiveMsg" -> {
                        addToList(session, ChatMessageBuilder.buildMessage(msg))
                        return
                    }
                    else -> {
                        session.view?.sendCustomMessage(event)
                        return
                    }
                }
                session.view?.onRoomUpdated(session.sessionState, room)
                // The screen's own handling (seats, entry effect, title, mode, ...) comes after, so that
                // onRoomUpdated does not set the title back from the room info.
                session.view?.sendCustomMessage(event)
            }
            else -> throw IllegalStateException("Unknown message listener kind $kind")
        }
    }

    private fun addToList(session: RoomSession, message: TUIMessageBean) {
        session.pendingMessages.add(message)
        session.view?.onMessage(message)
    }
}
