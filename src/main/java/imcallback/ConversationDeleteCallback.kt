package imcallback

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * The outcome of deleting one conversation, which is only logged.
 */
class ConversationDeleteCallback(private val conversationId: String) : V2TIMCallback {
    override fun onSuccess() {
        Log.i("imsdk", "deleteConversation: $conversationId")
    }

    override fun onError(code: Int, desc: String?) {
        Log.e("imsdk", "deleteConversation: $conversationId code: $code desc: $desc")
    }
}
