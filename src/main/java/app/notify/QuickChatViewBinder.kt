package app.notify

import android.os.CountDownTimer
import android.view.View
import app.voice.AutoCloseCountDownTimer
import chat.albemex.android.databinding.DialogPrivateRoomNotificationLayoutBinding
import chat.albemex.android.im.model.room.QuickChat
import chat.albemex.android.im.viewholder.ModeResponseCallback
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.model.room.NewbieAcceptPrivateRoomRes
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.util.GlideUtil
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnInvokeView
import java.lang.ref.WeakReference

/**
 * Fills the quick-chat invite float window (tag "tag_private_room_notification") with a [QuickChat]
 * notice; a later notice refreshes the open window through [bind]. The join button counts down
 * the seconds the invite is open and closes the window at the end.
 */
class QuickChatViewBinder(private val notice: QuickChat) : OnInvokeView {
    override fun invoke(view: View) = bind(view, notice)

    companion object {
        const val TAG = "tag_private_room_notification"

        /** The countdown of the window shown; one at a time. */
        @JvmField
        var timer: CountDownTimer? = null

        /** Set once an invite was accepted from the window. */
        @JvmField
        var privateRoomAccepted = false

        @JvmStatic
        fun reportClick(buttonName: String) {
            val params = HashMap<String, Any>(2)
            params["is_fullscreen"] = false
            params["button_name"] = buttonName
            AnalyticsHelper.reportEvent("click_private_room_message_popup", params)
        }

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
            binding.btnJoin.text = notice.btn_name + "（" + notice.seconds + "s）"
            binding.closeBtn.setOnClickListener {
                timer?.cancel()
                timer = null
                EasyFloat.dismiss(TAG)
                reportClick("关闭")
            }
            binding.btnJoin.setOnClickListener { button ->
                val inviter = notice.inviter ?: return@setOnClickListener
                button.isEnabled = false
                @Suppress("UNCHECKED_CAST")
                AlbeMexManager.acceptPrivateRoom(inviter.userid, ModeResponseCallback(2, button) as AlbeMexCallback<NewbieAcceptPrivateRoomRes>)
            }
            // A refreshed window restarts the countdown with the new notice's time.
            timer?.cancel()
            timer = AutoCloseCountDownTimer(notice.seconds * 1000L + 500L, WeakReference(binding.btnJoin), notice, 2).start()
        }
    }
}
