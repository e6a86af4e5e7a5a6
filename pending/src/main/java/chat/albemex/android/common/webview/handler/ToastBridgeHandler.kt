package chat.albemex.android.common.webview.handler

import android.content.Context
import com.google.gson.j
import com.smallbuer.jsbridge.core.CallBackFunction
import toast.ToastUtils2

class ToastBridgeHandler : BaseBridgeHandler() {

    override fun handlerV2(context: Context, data: j, callback: CallBackFunction) {
        // When content is null no toast is shown; the callback is never answered.
        val content = getString(data, "content")
        content?.let ToastUtils2@{
            ToastUtils2.show(it)
        }
    }
}
