/*
 * Answers the page's channel query with the fixed value "googleplay" as a success response,
 * whatever data the call carries.
 */
package chat.albemex.android.common.webview.handler

import android.content.Context

import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * 获取App渠道号
 */
class AppChannelBridgeHandler : BaseBridgeHandler() {
    override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
        callback.sendSuccess(context, "googleplay")
    }
}
