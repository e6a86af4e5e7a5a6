/*
 * Holds a bridge reply: status code, optional message and optional typed data.
 */
package chat.albemex.android.common.webview.handler

data class JsBridgeResponse<T>(
    val status: Int,
    val msg: String?,
    val data: T?,
)
