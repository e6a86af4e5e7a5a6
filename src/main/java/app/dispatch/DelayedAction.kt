package app.dispatch

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import chat.albemex.android.im.model.CustomMessageData
import chat.albemex.android.im.model.chat.ChatEventMsg
import chat.albemex.android.im.model.room.QuickChat
import chat.albemex.android.im.room.`RoomDialogHelper$ReceivePrivateRoomNotifyDialog` as ReceivePrivateRoomNotifyDialog
import chat.albemex.android.ui.voice.QuickChatIncomingActivity

/**
 * A global IM event shown over the current activity once there is one.
 * kind 0: a full-screen quick-chat invite ([QuickChat]) opens [QuickChatIncomingActivity];
 * kind 3: the invitee accepted a private-room invite, the inviter gets the notice to join.
 */
class DelayedAction(private val data: Any, private val kind: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        when (kind) {
            0 -> {
                val intent = Intent(activity, QuickChatIncomingActivity::class.java)
                intent.putExtra("data", data as QuickChat)
                activity.startActivity(intent)
            }
            3 -> {
                val event = (data as CustomMessageData<*>).data as ChatEventMsg.InvitePrivateRoom
                val fragmentActivity = activity as? FragmentActivity ?: return
                val dialog = ReceivePrivateRoomNotifyDialog()
                dialog.invite = event
                dialog.show(fragmentActivity.supportFragmentManager, "receive_private_room_notify")
            }
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
