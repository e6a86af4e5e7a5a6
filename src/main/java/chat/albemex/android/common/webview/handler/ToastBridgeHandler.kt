/*
 * Shows the bridge data's content string as a toast; when content is missing nothing is shown, and
 * the callback is never invoked.
 */
package chat.albemex.android.common.webview.handler

import android.content.Context
import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction
import toast.ToastUtils2

class ToastBridgeHandler : BaseBridgeHandler() {

    override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
        val content = data.getString("content")
        content?.let ToastUtils2@{
            ToastUtils2.show(it)
        }
    }
}
