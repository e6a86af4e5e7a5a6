/*
 * Replies to the page's platform query with the fixed string "Android" in a success response,
 * ignoring the incoming data.
 */
package chat.albemex.android.common.webview.handler

import android.content.Context

import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * 获取App平台
 */
class AppPlatformBridgeHandler : BaseBridgeHandler() {
    override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
        callback.sendSuccess(context, "Android")
    }
}
