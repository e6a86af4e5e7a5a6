/*
 * Copies the page's "content" text to the system clipboard under the label "albemex". Missing or
 * empty content leaves the clipboard unchanged, as does a context with no clipboard service.
 */
package chat.albemex.android.common.webview.handler

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction

class CopyTextHandler : BaseBridgeHandler() {
    override fun handlerV2(
        context: Context,
        data: JsonObject,
        callback: CallBackFunction,
    ) {
        data.getStringOrElse("content", "").takeIf { it.isNotEmpty() }?.let {
            context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("albemex", it))
        }
    }
}
