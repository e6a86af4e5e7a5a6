/*
 * Forwards page events from a bridge-enabled WebView to an optional listener and injects the
 * bridge script each time a page finishes. It also keeps navigation inside the app: links with the
 * albemex scheme go to ChatNavigator, and all other links reload in the same WebView.
 */
package chat.albemex.android.common.webview

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.albemex.sdk.UserManager
import com.smallbuer.jsbridge.core.BridgeTiny
import com.smallbuer.jsbridge.core.IWebView
import navigation.ChatNavigator

class BridgeWebViewClient(
    private var bridgeWebView: IWebView?,
    private var bridgeTiny: BridgeTiny?
) : WebViewClient() {
    constructor() : this(null, null)

    var listener: BridgeWebViewListener?=null

    fun attach(bridgeWebView: IWebView?, bridgeTiny: BridgeTiny?) {
        this.bridgeTiny = bridgeTiny
        this.bridgeWebView = bridgeWebView
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        listener?.onPageFinished(view,url)
        // The bridge script is injected after the listener runs, so bridgeTiny must be set by this
        // point.
        bridgeTiny!!.webViewLoadJs(bridgeWebView)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // The token is written into the request's header map; a null request or header map is
        // skipped.
        request?.requestHeaders?.put("Access-Token", UserManager.getAccessToken())
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        listener?.shouldOverrideUrlLoading(view,request)
        val url = request.url
        val scheme = url.scheme.orEmpty()
        val host = url.host.orEmpty()
        Log.d("BridgeWebViewClient", "load url " + url + ",scheme:" + scheme + ",host:" + host)

        if (scheme == "albemex") {
            // In-app link: navigate inside the app
            ChatNavigator.navigate(view.context, url.path, false)
        } else {
            view.loadUrl(request.url.toString())
        }
        // Returning true for every URL means the WebView never follows a link on its own.
        return true
    }
}
