/*
 * Shows a web page, passed in through intent extras, inside a WebView that has a JavaScript
 * bridge. The URL is chosen lazily from the extras, and an empty one closes the screen at once.
 * Otherwise, query values in the URL set the title bar and viewport before loading, and an extra
 * sets the background. Named bridge handlers let the page call back into the app. Both the system
 * back press and the title bar back button walk WebView history before leaving the screen.
 */
package chat.albemex.android

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import chat.albemex.android.common.webview.handler.WebBridgeHandler
import chat.albemex.android.databinding.ActivityWebviewBinding
import chat.albemex.android.common.webview.addTitleByUrl
import chat.albemex.android.common.webview.getValueByUrl
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.StatusBarUtil

class WebActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityWebviewBinding

    /**
     * Takes the url extra, or Key_url when url is missing or empty; if a title extra exists it is
     * added with addTitleByUrl. Example: an empty url with Key_url set gives the value of Key_url;
     * when both are empty the result is null and onCreate finishes the activity.
     */
    val url: String? by lazy {
        (intent?.getStringExtra("url")?.takeIf { it.isNotEmpty() }
            ?: intent?.getStringExtra("Key_url")?.takeIf { it.isNotEmpty() })
            ?.let { url -> intent?.getStringExtra("title")?.let { title -> url.addTitleByUrl(title) } ?: url }
    }

    private val bgColor: String by lazy {
        // Color.parseColor in onCreate throws IllegalArgumentException for an unparseable value;
        // the default is opaque white.
        intent?.getStringExtra("Key_bg_color") ?: "#FFFFFFFF"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionBarLayout.commonActionBarBack.setOnClickListener(this)
        binding.actionBarLayout.commonActionBarRightBtn.visibility = View.GONE

        // Returns before the bridge handlers and the back callback are set up, so nothing else in
        // this method runs when the URL is missing.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }

        WebBridgeHandler.init()

        url?.let { thisUrl ->
            val title = thisUrl.getValueByUrl("title")
            // Query flags from the URL: wideViewPort defaults to false and cacheEnable to
            // WebBridgeHandler.globalCacheEnable when absent; any text other than true, ignoring
            // case, becomes false.
            val wideViewPort = thisUrl.getValueByUrl("wideViewPort")?.toBoolean() ?: false
            Log.d("WebViewActivity", "------ initView wideViewPort:$url")
            val cacheEnable = thisUrl.getValueByUrl("cacheEnable")?.toBoolean() ?: WebBridgeHandler.globalCacheEnable
            binding.contentWebView.setBackgroundColor(Color.parseColor(bgColor))
            updateActionBarTitle(title)
            binding.contentWebView.settings.apply {
                setSupportZoom(false)
                builtInZoomControls = false
                defaultTextEncodingName = "utf-8"
                defaultFontSize = 14
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                mixedContentMode = mixedContentMode
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                useWideViewPort = wideViewPort
            }

            binding.contentWebView.apply {
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                setVerticalScrollbarOverlay(false)
                setHorizontalScrollBarEnabled(false)  // 水平滚动条
                setHorizontalScrollbarOverlay(false)
                overScrollMode = View.OVER_SCROLL_NEVER
                isFocusable = true
                isVerticalScrollBarEnabled = false
                setHorizontalScrollBarEnabled(false)
                setBridgeWebChromeClient(WebProgressChromeClient(this@WebActivity))
            }
            binding.contentWebView.loadUrl(thisUrl)
        }

        // Disabling this callback before calling onBackPressed lets the dispatcher pass the press
        // on to the next handler instead of back into this one; the finally block re-enables it so
        // later presses use WebView history again.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.apply {
                    try {
                        if (contentWebView.canGoBack()) {
                            contentWebView.goBack()
                        } else {
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                        }
                    } finally {
                        isEnabled = true
                    }
                }
            }
        })

        // Each name is a bridge entry the page can call. The same handler class is reused under
        // different names with a different integer argument, and WebNavigationHandler also
        // receives this activity.
        with(binding.contentWebView) {
            addHandlerLocal("ucoo_video_effect", WebPermissionHandler(0x4))
            addHandlerLocal("ucoo_finish", WebNavigationHandler(this@WebActivity, 0x2))
            addHandlerLocal("ucoo_title_bar", WebNavigationHandler(this@WebActivity, 0x3))
            addHandlerLocal("ucoo_immersive", WebNavigationHandler(this@WebActivity, 0x4))
            addHandlerLocal("ucoo_status_bar_height", WebNavigationHandler(this@WebActivity, 0x5))
            addHandlerLocal("ucoo_navigation_bar_height", WebNavigationHandler(this@WebActivity, 0x0))
            addHandlerLocal("ucoo_android_request_permission", WebPermissionHandler(0x0))
            addHandlerLocal("ucoo_request_permission", WebPermissionHandler(0x1))
            addHandlerLocal("ucoo_h5_jump_app", WebNavigationHandler(this@WebActivity, 0x1))
            addHandlerLocal("ucoo_fk", WebPermissionHandler(0x2))
            addHandlerLocal("ucoo_rtm_channel", WebPermissionHandler(0x3))
        }
    }

    fun updateActionBarTitle(title: String?) {
            binding.actionBarLayout.apply {
                // An empty or null title hides the whole action bar; otherwise the bar is shown
                // with a top margin equal to the status bar height.
                if (TextUtils.isEmpty(title)) {
                    this.root.gone()
                } else {
                    this.root.visible()
                    commonActionBarTitle.text = title
                    (this.root.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = StatusBarUtil.getStatusBarHeight(this@WebActivity)
                    }
                    // Setting layoutParams again makes the view request a new layout, so the
                    // changed margin takes effect.
                    this.root.layoutParams = root.layoutParams
                }
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Matches the back callback: goes back in WebView history first and finishes the
            // activity only when there is no history left.
            R.id.common_action_bar_back -> if (binding.contentWebView.canGoBack()) binding.contentWebView.goBack() else finish()
        }
    }
}
