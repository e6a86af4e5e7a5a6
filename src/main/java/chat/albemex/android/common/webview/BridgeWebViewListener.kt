/*
 * Lets whoever holds a BridgeWebViewClient observe finished pages and link clicks before the
 * client handles them.
 */
package chat.albemex.android.common.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView

interface BridgeWebViewListener {
    fun onPageFinished(view: WebView, url: String)
    fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    )
}
