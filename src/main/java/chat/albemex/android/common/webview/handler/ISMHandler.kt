/*
 * Accepts the bridge call and returns at once, without reading the data or invoking the callback.
 */
package chat.albemex.android.common.webview.handler

import android.content.Context
import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction

class ISMHandler : BaseBridgeHandler() {

    override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
        return
    }
}
