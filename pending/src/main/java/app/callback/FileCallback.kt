package app.callback

import app.chat.im.LocalMessageInserter
import com.albemex.sdk.AlbeMexUserCache
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import logsetup.FileUtils

/**
 * Result of an IM conversation-list query. Kind 20: the private chats with unread messages after
 * login; the sender of the newest one becomes [LocalMessageInserter.latestMsgUser].
 */
class FileCallback(private val kind: Int) : V2TIMValueCallback<V2TIMConversationResult> {
    override fun onSuccess(result: V2TIMConversationResult?) {
        when (kind) {
            20 -> {
                val userId = result?.conversationList?.firstOrNull()?.userID ?: return
                AlbeMexUserCache.get().getData(userId) { user ->
                    if (user != null) LocalMessageInserter.latestMsgUser.postValue(user)
                }
            }
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }

    override fun onError(code: Int, desc: String?) {
        FileUtils.e("imsdk: conversation list failed, code: $code, desc: $desc")
    }
}
