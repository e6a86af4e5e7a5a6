/*
 * Lets the page set WebBridgeHandler.globalCacheEnable; a missing or non-boolean "enable" value
 * turns the flag off.
 */
package chat.albemex.android.common.webview.handler

import android.content.Context

import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * 设置全局缓存开关
 */
class CacheEnableBridgeHandler : BaseBridgeHandler() {
    override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
        WebBridgeHandler.globalCacheEnable = data.getBooleanOrElse("enable", false)
    }
}
