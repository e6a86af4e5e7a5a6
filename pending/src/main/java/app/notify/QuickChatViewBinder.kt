package app.notify

import android.view.View
import chat.albemex.android.databinding.DialogPrivateRoomNotificationLayoutBinding
import chat.albemex.android.im.model.room.QuickChat
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.util.GlideUtil
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnInvokeView
import navigation.ChatNavigator

/**
 * Fills the quick-chat invite float window (tag "tag_private_room_notification") with a [QuickChat]
 * notice; a later notice refreshes the open window through [bind].
 */
class QuickChatViewBinder(private val notice: QuickChat) : OnInvokeView {
    override fun invoke(view: View) = bind(view, notice)

    companion object {
        const val TAG = "tag_private_room_notification"

        @JvmStatic
        fun bind(view: View, notice: QuickChat) {
            val binding = DialogPrivateRoomNotificationLayoutBinding.bind(view)
            notice.inviter?.let {
                GlideUtil.loadAvatar(it.avatarUrl, binding.leftAvatar)
                binding.leftName.text = it.nickname
            }
            notice.invitee?.let {
                GlideUtil.loadAvatar(it.avatarUrl, binding.rightAvatar)
                binding.rightName.text = it.nickname
            }
            binding.content.text = notice.invite_msg
            binding.btnJoin.text = notice.btn_name
            binding.closeBtn.setOnClickListener { EasyFloat.dismiss(TAG) }
            binding.btnJoin.setOnClickListener { button ->
                val inviter = notice.inviter ?: return@setOnClickListener
                button.isEnabled = false
                AlbeMexManager.acceptPrivateRoom(inviter.userid) { response ->
                    button.isEnabled = true
                    if (response.isSuccess) {
                        EasyFloat.dismiss(TAG)
                        ChatNavigator.enterPrivateRoom(response.data.private_room_id, "", true)
                    }
                }
            }
        }
    }
}
