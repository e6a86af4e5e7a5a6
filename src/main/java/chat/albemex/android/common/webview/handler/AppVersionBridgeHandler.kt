/*
 * Returns the constant version string "1.9.8" to the page as a success response; the value is not
 * read from the installed package.
 */
package chat.albemex.android.common.webview.handler

import android.content.Context

import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * 获取App版本号
 */
class AppVersionBridgeHandler : BaseBridgeHandler() {
    override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
        callback.sendSuccess(context, "1.9.8")
    }
}
