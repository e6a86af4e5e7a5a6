package pendant

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import chat.albemex.android.R
import chat.albemex.android.im.room.`RoomDialogHelper$SendInvitePrivateRoomDialog` as SendInvitePrivateRoomDialog
import chat.albemex.android.ui.message.AlbeMexChatActivity
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.UserData
import com.albemex.sdk.util.GlideUtil
import com.albemex.sdk.util.GsonUtil
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnInvokeView

/**
 * Fills a pendant float window. Kind 9: the private-room invite pendant of a private chat
 * ([AlbeMexChatActivity]); its button asks the server for the invite settings and opens the invite
 * dialog, its close button hides it for the rest of the chat.
 */
class PendantViewBinder(
    private val kind: Int,
    private val activity: FragmentActivity,
    private val user: UserData,
    private val refresh: Boolean
) : OnInvokeView {
    override fun invoke(view: View) {
        when (kind) {
            9 -> {
                val chat = activity as AlbeMexChatActivity
                GlideUtil.loadAvatar(UserManager.getUserInfo()?.avatar_url, view.findViewById<ImageView>(R.id.left_avatar))
                GlideUtil.loadAvatar(user.avatar_url, view.findViewById<ImageView>(R.id.right_avatar))
                view.findViewById<View>(R.id.btn_close).setOnClickListener {
                    chat.privateRoomBlocked = true
                    EasyFloat.dismiss("private_room_pendant_" + chat.targetId)
                }
                view.findViewById<View>(R.id.btn_action).setOnClickListener {
                    AlbeMexManager.inviteUserJoinPrivateRoom(user.userid) { response ->
                        if (response.isSuccess && !chat.isFinishing) {
                            val dialog = SendInvitePrivateRoomDialog()
                            dialog.tips = GsonUtil.getString(response.data, "private_room_invite_hint")
                            dialog.user = user
                            dialog.show(chat.supportFragmentManager, SendInvitePrivateRoomDialog::class.java.simpleName)
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown pendant kind $kind")
        }
    }
}
