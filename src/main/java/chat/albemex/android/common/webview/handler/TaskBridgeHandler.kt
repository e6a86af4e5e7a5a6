/*
 * Answers every call with a failure through the callback, using code 0 and the localized
 * not-supported message.
 */
package chat.albemex.android.common.webview.handler

import android.content.Context
import chat.albemex.android.R
import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction

class TaskBridgeHandler : BaseBridgeHandler() {

    override fun handlerV2(
        context: Context,
        data: JsonObject,
        callback: CallBackFunction,
    ) {
        data.getIntOrElse("jump_num", 0)
        callback.sendFailure(context, 0, context.getString(R.string.not_support_this_version))
    }
}
