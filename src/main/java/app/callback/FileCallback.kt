package app.callback

import app.voice.DispatchRunnable
import chat.albemex.android.common.util.appScope
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logsetup.FileUtils

/**
 * Result of an IM conversation-list query. Kind 20: the private chats with unread messages after
 * login; off the main thread (the user lookup may wait for the server), the newest sender of the
 * other sex since the last sync becomes the message tab's latest user (DispatchRunnable kind 3).
 */
class FileCallback(private val kind: Int) : V2TIMValueCallback<V2TIMConversationResult> {
    override fun onSuccess(result: V2TIMConversationResult?) {
        when (kind) {
            20 -> {
                result ?: return
                appScope.launch(Dispatchers.IO) { DispatchRunnable(result, 3).run() }
            }
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }

    override fun onError(code: Int, desc: String?) {
        FileUtils.e("imsdk: conversation list failed, code: $code, desc: $desc")
    }
}
