package chat.albemex.android.common.webview.handler

import android.content.Context
import chat.albemex.android.R
import com.google.gson.j
import com.smallbuer.jsbridge.core.CallBackFunction

class TaskBridgeHandler : BaseBridgeHandler() {

    override fun handlerV2(
        context: Context,
        data: j,
        callback: CallBackFunction,
    ) {
        getIntOrElse(data, "jump_num", 0)
        // Always replies with failure status 0 and the not-supported message, whatever jump_num
        // holds.
        sendFailure(callback, context, 0, context.getString(R.string.not_support_this_version))
    }
}
