/*
 * Builds a WebView wired to a BridgeTiny JavaScript bridge that also exposes a loading flag as a
 * StateFlow. Every constructor runs init(), which clears the cache and enables JavaScript. It then
 * installs a BridgeWebViewClient and a BridgeWebViewChromeClient that share one bridgeTiny, and
 * applies the common settings. loadUrl raises flowLoading and the client's page-finished callback
 * lowers it, so observers see true from a non-javascript load until that page ends. Locally
 * registered handlers live in an in-memory map, calls to JavaScript go through bridgeTiny, and
 * destroy releases the bridge after the WebView itself.
 */
package chat.albemex.android.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.smallbuer.jsbridge.core.Bridge
import com.smallbuer.jsbridge.core.BridgeHandler
import com.smallbuer.jsbridge.core.BridgeTiny
import com.smallbuer.jsbridge.core.IWebView
import com.smallbuer.jsbridge.core.OnBridgeCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.LazyThreadSafetyMode

class AlbeMexWebView : WebView, IWebView {
    /**
     * The bridge is created on first use, which happens inside init(); NONE mode adds no
     * synchronization, so that first access must not race across threads.
     */
    private val bridgeTiny by lazy(LazyThreadSafetyMode.NONE) { BridgeTiny(this) }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        // Passing true also drops the disk cache files, and LOAD_NO_CACHE below makes later loads
        // skip the cache as well.
        clearCache(true)
        settings.useWideViewPort = true
        @Suppress("DEPRECATION")
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        val settings = settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.javaScriptEnabled = true

        settings.javaScriptCanOpenWindowsAutomatically = true

        // Web contents debugging is switched on only when the bridge library runs in debug mode;
        // the call is static, so it applies to every WebView in the process.
        if (Bridge.INSTANCE.debug) {
            setWebContentsDebuggingEnabled(true)
        }

        // Both clients get this view and the same bridgeTiny, so prompt messages and page-load
        // script injection go through one bridge instance.
        val webViewClient = BridgeWebViewClient(this, bridgeTiny)
        val listener = object : BridgeWebViewListener {
            override fun onPageFinished(view: WebView, url: String) {
                // Only a true-to-false change is applied, so a finished page clears the flag set
                // by showLoading, and repeated finish events do nothing.
                getFlowLoading().compareAndSet(true, false)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ) {
            }

        }
        webViewClient.listener = listener
        setBridgeWebViewClient(webViewClient)
        val webChromeClient = BridgeWebViewChromeClient(this, bridgeTiny)
        setBridgeWebChromeClient(webChromeClient)
        // Some values set above, such as useWideViewPort and JavaScript, are set again here; the
        // face-verify SDK's own settings call runs after these.
        setWebViewSettings(this, context.applicationContext)
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(this, context.applicationContext)

    }

    /**
     * 统一设置WebView
     */
    private fun setWebViewSettings(
        mWebView: WebView?,
        context: Context
    ) {
        // A null view leaves everything unchanged; the only caller here passes this.
        if (mWebView == null) {
            return
        }
        val webViewSettings = mWebView.settings
        webViewSettings.javaScriptEnabled = true
        webViewSettings.textZoom = 100
        webViewSettings.allowFileAccess = true
        webViewSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webViewSettings.setSupportZoom(true)
        webViewSettings.builtInZoomControls = true
        //启用web本地存储和数据库
        webViewSettings.useWideViewPort = true
        webViewSettings.setSupportMultipleWindows(false)
        webViewSettings.loadWithOverviewMode = true
        webViewSettings.databaseEnabled = true
        webViewSettings.domStorageEnabled = true
        //设置数据库缓存路径
        val databasePath = context.getDir("databases", 0).path
        webViewSettings.databasePath = databasePath
        webViewSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        // Drops any JavaScript interface registered under this name, so pages cannot call it.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_")

        //设置优先级
        webViewSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        //附加ua标识，js腾讯云h5人脸判断标记
        val ua = webViewSettings.userAgentString
        // The tokens are appended after a semicolon to whatever user agent is current, so a second
        // call would append them a second time.
        webViewSettings.userAgentString = "$ua;webank/h5face;webank/2.0;kyc/h5face;kyc/2.0"
    }

    /**
     * Every load is followed by showLoading, so callers observing the flag do not need to set it
     * themselves.
     */
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        showLoading(url)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        super.loadUrl(url, additionalHttpHeaders)
        showLoading(url)
    }

    /**
     * A callback of any other type becomes null through the safe cast, so the script still runs
     * but its result is dropped.
     */
    override fun evaluateJavascript(script: String, callback: Any?) {
        evaluateJavascript(script, callback as? ValueCallback<String>)
    }

    private fun showLoading(url: String) {
        if (!url.contains("javascript")) {
            flowLoading.compareAndSet(false, true)
        }
    }

    /**
     * The same flow is shared with the page-finished listener in init(), so collectors see true,
     * then false, for each page load.
     */
    fun getFlowLoading(): MutableStateFlow<Boolean> {
        return flowLoading
    }

    /**
     * Although declared below init(), this initializer runs right after the super constructor and
     * before any constructor body calls init().
     */
    private val flowLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val mLocalMessageHandlers: MutableMap<String, BridgeHandler> by lazy {
        mutableMapOf<String, BridgeHandler>()
    }

    override fun addHandlerLocal(
        handlerName: String,
        bridgeHandler: BridgeHandler
    ) {
        // Registering a name again replaces the earlier handler.
        mLocalMessageHandlers[handlerName] = bridgeHandler
    }

    override fun callHandler(handlerName: String?, data: Any?, callback: OnBridgeCallback?) {
        bridgeTiny.callHandler(handlerName, data, callback)
    }

    override fun getLocalMessageHandlers(): MutableMap<String, BridgeHandler> {
        return mLocalMessageHandlers
    }

    fun setBridgeWebChromeClient(
        client: BridgeWebViewChromeClient
    ) {
        // attach rebinds the client to this view and its bridge, so a client built with the
        // no-argument constructor also works before it becomes the active chrome client.
        client.attach(this, bridgeTiny)
        this.webChromeClient = client
    }

    fun setBridgeWebViewClient(
        client: BridgeWebViewClient
    ) {
        client.attach(this, bridgeTiny)
        this.webViewClient = client
    }

    override fun destroy() {
        // The bridge is released only after the platform destroy has returned.
        super.destroy()
        bridgeTiny.freeMemory()
    }
}
