package app.chat.im

import androidx.lifecycle.MutableLiveData
import chat.albemex.android.im.model.CustomMessageData
import com.albemex.sdk.model.UserData
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

/**
 * The process-wide IM state: the one [ImManager] and the sender of the latest unread private
 * message (shown on the message tab, null when there is none).
 */
object LocalMessageInserter {
    @JvmField
    val manager = ImManager()

    @JvmField
    val latestMsgUser = MutableLiveData<UserData?>()

    /**
     * Stores a custom message in the chat with [id] (a group when [isGroup]) on this side only,
     * shown as sent by this user when [isSelf], else by [id], and returns it for the open chat.
     */
    @JvmStatic
    fun insertLocalMessage(id: String, isGroup: Boolean, isSelf: Boolean, data: CustomMessageData<*>): TUIMessageBean {
        val messageManager = V2TIMManager.getMessageManager()
        val msg = messageManager.createCustomMessage(data.toJson().toByteArray())
        val sender = if (isSelf) V2TIMManager.getInstance().loginUser else id
        if (isGroup) {
            messageManager.insertGroupMessageToLocalStorage(msg, id, sender, null)
        } else {
            messageManager.insertC2CMessageToLocalStorage(msg, id, sender, null)
        }
        return ChatMessageBuilder.buildMessage(msg)
    }
}

val imManager: ImManager
    get() = LocalMessageInserter.manager
