/*
 * Hosts a bridged web view that loads a URL resolved from fragment arguments, parent arguments or
 * the launching intent, writes a token cookie for approved hosts, and registers native handlers
 * the page can call by name. onViewCreated does all setup in one pass: sizing, settings, cookie,
 * chrome client, loading indicator, lifecycle binding, loadUrl, back handling, then handler
 * registration. Page permission requests and the camera requests from the face-verify page share
 * one pending slot, permissionCallback, which onPermissionsResult answers with status 0 or -1 and
 * then clears. Events emitted on WebBridgeHandler.eventFlow are pushed into the page while the
 * view exists.
 */
package chat.albemex.android.common.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import chat.albemex.android.common.fragment.BaseFragment
import chat.albemex.android.common.webview.handler.BaseBridgeHandler
import chat.albemex.android.common.webview.handler.WebBridgeHandler
import chat.albemex.android.databinding.FragmentWebBinding
import chat.albemex.android.ui.pay.GoldPayFragmentDialog
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.albemex.sdk.UserManager
import com.albemex.sdk.request.AlbeMexRequest
import com.galbelix.common.ext.launchInLifecycle
import com.galbelix.common.utils.dpToPxInt
import com.galbelix.common.utils.pxToDp
import com.smallbuer.jsbridge.core.CallBackFunction
import com.smallbuer.jsbridge.core.IWebView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lifecycle.getNavigationBarHeight
import lifecycle.safeViewLifecycleOwner
import lifecycle.getStatusBarHeight
import navigation.ChatNavigator
import app.bitmap.RoomActions
import app.common.CommonUtils
import org.json.JSONObject

/**
 * Handlers are registered on the current binding's web view inside onViewCreated, so a recreated
 * view gets a fresh set.
 */
@Suppress("SpellCheckingInspection")
class JsBridgeWebFragment : BaseFragment<FragmentWebBinding>() {
    companion object {
        /**
         * Runs once, when the class is first initialized, so WebBridgeHandler.init has run before
         * any instance registers handlers or collects its eventFlow.
         */
        init {
            WebBridgeHandler.init()
        }

        /** The app's own web domains; only their pages and the API's host get the user's token as a cookie. */
        private val TOKEN_DOMAINS = listOf(".app.example", ".service.example")

        /**
         * Answers the single pending request: status 0 when every requested permission was
         * granted, -1 otherwise. An empty result map counts as granted, because all over no values
         * is true. With nothing pending no reply is sent, and the slot is cleared either way so
         * one result can't answer twice.
         */
        fun onPermissionsResult(
            fragment: JsBridgeWebFragment,
            result: Map<String, Boolean>
        ) {
            val isAllGranted = result.values.all { it }
            fragment.permissionCallback?.let { (handler, callbackFunction) ->
                with(handler) {
                    if (isAllGranted) {
                        // requireContext throws if the fragment is no longer attached when the
                        // result arrives.
                        callbackFunction.sendSuccess(fragment.requireContext(), 0)
                    } else {
                        callbackFunction.sendFailure(fragment.requireContext(), -1)
                    }
                }
            }
            fragment.permissionCallback = null
        }

        /**
         * height is in dp. 0 keeps the layout's own height and leaves the tap-to-close listener
         * off. The keys match the ones read by the url and webHeight delegates.
         */
        fun newInstance(url: String, height: Int = 0): JsBridgeWebFragment {
            val args = Bundle()

            val fragment = JsBridgeWebFragment()
            args.putString("Key_url", url)
            args.putInt("Key_window_height", height)

            fragment.arguments = args

            return fragment
        }

    }

    private val url: String by lazy {
        var targetUrl: String? = arguments?.getString("Key_url").takeIf { !it.isNullOrEmpty() }

        if (targetUrl == null) {
            targetUrl = parentFragment?.arguments?.getString("Key_url").takeIf { !it.isNullOrEmpty() }
        }

        if (targetUrl == null) {
            targetUrl = activity?.intent?.getStringExtra("Key_url").takeIf { !it.isNullOrEmpty() }
        }

        if (targetUrl == null) {
            targetUrl = activity?.intent?.data?.getQueryParameter("url") ?: ""
        }

        // A non-empty title extra replaces the URL with addTitleByUrl's result. An empty or
        // missing title leaves the URL unchanged.
        val title = activity?.intent?.getStringExtra("title")
        if (!title.isNullOrEmpty()) {
            targetUrl = targetUrl.addTitleByUrl(title)
        }

        targetUrl
    }

    /**
     * getInt yields 0 when the key is absent, and 0 means no fixed height.
     */
    private val webHeight by lazy {
        arguments?.getInt("Key_window_height") ?: 0
    }

    /**
     * Searched in the same order as url, but any non-null string wins, even an empty one. It is
     * later parsed with toColorInt, which throws on a string that is not a color such as
     * #AARRGGBB.
     */
    private val bgColor by lazy {
        arguments?.getString("Key_bg_color")
            ?: parentFragment?.arguments?.getString("Key_bg_color")
            ?: activity?.intent?.getStringExtra("Key_bg_color")
            ?: "#FFFFFFFF"
    }

    /**
     * Holds the handler that sends the reply and the page's callback. A second request before the
     * result arrives replaces the earlier pair, and onPermissionsResult clears it.
     */
    private var permissionCallback: Pair<BaseBridgeHandler, CallBackFunction>? = null
    /**
     * Taken from the URL's title query parameter. When it is set, titles reported by the page do
     * not replace it.
     */
    private var myTitle: String? = null

    /**
     * Registered as a property, so it exists before the fragment is created, as
     * registerForActivityResult requires. Results go to onPermissionsResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> onPermissionsResult(this, result) }


    /**
     * Shows the toolbar only for a non-blank title. Showing it also makes the statusBar view
     * visible, while hiding it leaves statusBar as it was.
     */
    private fun updateTitleBar(title: String?) {
        val binding = this.binding
        binding.toolbar.root.isVisible = !title.isNullOrBlank()
        binding.toolbar.commonActionBarTitle.text = title
        if (binding.toolbar.root.isVisible)
            binding.statusBar.isVisible = true
    }

    /**
     * Exposes the web view through the bridge's IWebView type. It reads binding, so it needs the
     * view to be created.
     */
    fun getJsWebView(): IWebView {
        return binding.webView
    }

    override fun initView(binding: androidx.viewbinding.ViewBinding?) {
    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results with request code 17 are forwarded to WBH5FaceVerifySDK. All other results
        // stop at the super call.
        if (requestCode == 17) {
            WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(
                requestCode, resultCode, data
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Does nothing unless the parent is a DialogFragment with a dialog window.
        handleKeyboard()
        // With a fixed height, taps that reach the root view pop the activity's back stack. The dp
        // value is converted to pixels: for example, 400 on a density-2.0 screen becomes 800 px.
        if (webHeight != 0) {
            // Ignores clicks that come within 250 ms of the previous one
            binding.root.setOnClickListener(object : View.OnClickListener {
                var lastClickTime = 0L

                override fun onClick(v: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 250L) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    if (v == null) return
                    requireActivity().supportFragmentManager.popBackStack()
                }
            })
            // Reassigning layoutParams makes the view request a layout. Changing the object alone
            // would not apply the new height.
            with(binding.webView.layoutParams as ConstraintLayout.LayoutParams) {
                height = dpToPxInt(webHeight)
                binding.webView.layoutParams = this
            }
        }

        val uri = Uri.parse(url)

        myTitle = uri.getQueryParameter("title")

        // wideViewPort comes from the loaded URL's own query and is true only for "true" in any
        // letter case. For example, ?wideViewPort=1 gives false.
        val wideViewPort = uri.getQueryParameter("wideViewPort")?.toBoolean() ?: false
        val isCacheEnable = uri.getQueryParameter("cacheEnable")?.toBoolean() ?: WebBridgeHandler.globalCacheEnable

        val viewBinding = binding

        binding.webView.run {
            // Throws here if bgColor is not a parseable color string.
            setBackgroundColor(bgColor.toColorInt())
            // Ignores clicks that come within 250 ms of the previous one
            binding.toolbar.commonActionBarBack.setOnClickListener(object : View.OnClickListener {
                var lastClickTime = 0L

                override fun onClick(v: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 250L) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    if (v == null) return
                    // Goes through the activity dispatcher, so it reaches the callback registered
                    // below, which steps back through web history first.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            })
            // Applies the URL title, which hides the toolbar when the URL has none.
            updateTitleBar(myTitle)
            settings.let {
                it.setSupportZoom(false)
                it.builtInZoomControls = false
                it.defaultTextEncodingName = "utf-8"
                it.defaultFontSize = 14
                it.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                it.mixedContentMode = it.mixedContentMode
                // Blocks http subresources on https pages.
                it.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                it.useWideViewPort = wideViewPort
            }
            this.let { view ->
                val mgr = CookieManager.getInstance()

                // Accepts cookies, including third-party ones for this view, before the token
                // cookie is written.
                mgr.setAcceptThirdPartyCookies(view, true)
                mgr.setAcceptCookie(true)

                // The cookie is set only for the API host from AlbeMexRequest.BASE_URL or a host
                // ending in a TOKEN_DOMAINS suffix. For example, m.app.example gets it, but
                // app.example itself does not, since it lacks the leading-dot suffix. A URL with
                // no host gets no cookie unless it matches the API host.
                val cookie = "Access-Token=${UserManager.getAccessToken()}"
                val host = uri.host.orEmpty()
                if (host == Uri.parse(AlbeMexRequest.BASE_URL).host || TOKEN_DOMAINS.any { host.endsWith(it) }) {
                    mgr.setCookie(uri.host.toString(), cookie)
                }
            }

            setVerticalScrollbarOverlay(false)
            isHorizontalScrollBarEnabled = false
            setHorizontalScrollbarOverlay(false)
            overScrollMode = WebView.OVER_SCROLL_NEVER
            isFocusable = true
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            setBridgeWebChromeClient(object : BridgeWebViewChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The progress bar is used only while the toolbar shows. When the toolbar is
                    // hidden, the loading flow below shows a dialog instead.
                    if (binding.toolbar.root.isVisible) {
                        binding.pbWebview.progress = newProgress
                        binding.pbWebview.isVisible = newProgress < 100
                    } else {
                        if (binding.pbWebview.isVisible) binding.pbWebview.isVisible = false
                    }
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Page titles fill the toolbar only when the URL gave no title and the toolbar
                    // is already visible. A page title never reveals a hidden toolbar.
                    if (!title.isNullOrEmpty() && myTitle.isNullOrEmpty()) {
                        if (binding.toolbar.root.isVisible) {
                            updateTitleBar(title)
                        }
                    }
                }

                // Only requests whose origin WBH5FaceVerifySDK recognizes are handled here. All
                // others go to the base client.
                override fun onPermissionRequest(request: PermissionRequest) {
                    if (request.origin != null && WBH5FaceVerifySDK.getInstance()
                            .isTencentH5FaceVerify(request.origin.toString())
                    ) {
                        // Uses the same path as the page permission handlers: it stores itself and
                        // the callback in permissionCallback and launches the system request, so
                        // the outcome comes back through onPermissionsResult.
                        val baseBridgeHandler: BaseBridgeHandler = object : BaseBridgeHandler() {
                            override fun handlerV2(
                                context: Context,
                                data: JsonObject,
                                callback: CallBackFunction
                            ) {
                                val scopes = data.getString("scope")?.split(",")?.toTypedArray()
                                if (!scopes.isNullOrEmpty()) {
                                    permissionCallback = Pair(this, callback)
                                    permissionLauncher.launch(scopes)
                                } else {
                                    callback.sendSuccess(context, 0)
                                }
                            }
                        }
                        // Always asks for CAMERA alone, whatever resources were requested. The
                        // callback parses the reply as JSON and, when status is 0, grants every
                        // requested resource; otherwise it denies. It runs in lifecycleScope on
                        // the main thread.
                        baseBridgeHandler.handlerV2(requireContext(), JsonObject().apply {
                            add("scope", JsonPrimitive(Manifest.permission.CAMERA))
                        }, CallBackFunction {
                            this@JsBridgeWebFragment.lifecycleScope.launch {
                                if (JSONObject(it).getInt("status") == 0) {
                                    request.grant(request.resources)
                                } else {
                                    request.deny()
                                }
                            }
                        })
                    } else {
                        super.onPermissionRequest(request)
                    }
                }
            })

            // Fails early when the fragment is no longer attached
            requireActivity()
            // Tied to safeViewLifecycleOwner. collectLatest drops handling of an older value once
            // a newer one arrives. The dialog is used only when the toolbar is hidden.
            safeViewLifecycleOwner.launchInLifecycle {
                binding.webView.getFlowLoading().collectLatest { loading ->
                    if (!binding.toolbar.root.isVisible) {
                        if (loading) {
                            showProgressDialog()
                        } else {
                            dismissProgressDialog()
                        }
                    }
                }
            }

            // Ties the web view to this fragment's lifecycle rather than the view lifecycle.
            bindWebViewToLifecycle(this@JsBridgeWebFragment.lifecycle)
            binding.webView.loadUrl(this@JsBridgeWebFragment.url)
        }

        // Goes back through web history while the page can. Otherwise the callback disables itself
        // and re-dispatches, so the next callback or the activity default handles back; if it
        // stayed enabled, the dispatch would land in this callback again. finally re-enables it
        // for the next press, even after an exception.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            try {
                if (viewBinding.webView.canGoBack()) viewBinding.webView.goBack() else {
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            } finally {
                isEnabled = true
            }
        }
        // Each (method, data) pair emitted by WebBridgeHandler is called into the page. Collection
        // runs in safeViewLifecycleOwner's scope and ends when that owner is destroyed.
        WebBridgeHandler.eventFlow
            .onEach { (method, data) -> viewBinding.webView.callHandler(method, data, JsBridgeCallbackAdapter()) }
            .launchIn(safeViewLifecycleOwner.lifecycleScope)

        binding.webView.addHandlerLocal("ucoo_video_effect", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
                val effectUrl = data.getString("effect_url")
                if (!effectUrl.isNullOrEmpty()) {
                    this@JsBridgeWebFragment.safeViewLifecycleOwner.lifecycleScope.launch {
                    }
                }
            }
        })
        // Inside a WebFrameDialogFragment, it dismisses every DialogFragment in the activity's
        // manager whose tag equals the parent's link (an empty tag when link is null), then the
        // parent itself. dismissAllowingStateLoss avoids the exception a plain dismiss throws
        // after state is saved. Otherwise it finishes a WebContainer whose isFinishWhenBack is
        // true, or pops the back stack. No reply is sent to the page.
        binding.webView.addHandlerLocal("ucoo_finish", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
                val parentFragment = parentFragment

                if (parentFragment is WebFrameDialogFragment) {
                    try {
                        val link = parentFragment.link ?: ""
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            fragmentManager.fragments
                                .filter { it.tag == link }
                                .forEach { fragment ->
                                    if (fragment is DialogFragment) {
                                        fragment.dismissAllowingStateLoss()
                                    }
                                }
                        }
                        runCatching {
                            parentFragment.dismissAllowingStateLoss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    activity?.let {
                        if (it is WebContainer && it.isFinishWhenBack()) {
                            activity?.finish()
                        } else {
                            activity?.supportFragmentManager?.popBackStack()
                        }
                    }
                }
            }
        })

        // A missing or blank title hides the toolbar.
        binding.webView.addHandlerLocal("ucoo_title_bar", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
                updateTitleBar(data.getString("title"))
            }
        })

        // true for either key hides that bar view and false shows it. A null value leaves the view
        // as it is.
        binding.webView.addHandlerLocal("ucoo_immersive", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
                data.getBoolean("statusBar")?.let {
                    binding.statusBar.isVisible = !it
                }
                data.getBoolean("navigationBar")?.let {
                    binding.navigationBar.isVisible = !it
                }
            }
        })

        // Replies with a one-element list holding the status bar height in dp, or an empty list
        // when no activity is attached.
        binding.webView.addHandlerLocal("ucoo_status_bar_height", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
                callback.sendSuccess(context, listOfNotNull(activity?.let { pxToDp(getStatusBarHeight(it)) }))
            }
        })

        // Same reply shape as the status bar handler, for the navigation bar height.
        binding.webView.addHandlerLocal("ucoo_navigation_bar_height", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
                callback.sendSuccess(context, listOfNotNull(activity?.let { pxToDp(getNavigationBarHeight(it)) }))
            }
        })

        // scope is a comma-separated list of Android permission names, passed on as they are. For
        // example, android.permission.CAMERA,android.permission.RECORD_AUDIO requests both. With
        // no scope it replies success 0 at once.
        binding.webView.addHandlerLocal("ucoo_android_request_permission", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
                val scopes = data.getString("scope")?.split(",")?.toTypedArray()
                if (!scopes.isNullOrEmpty()) {
                    permissionCallback = Pair(this, callback)
                    permissionLauncher.launch(scopes)
                } else {
                    callback.sendSuccess(context, 0)
                }
            }
        })
        // scope holds the tokens CAMERA and ALBUM, matched case-sensitively, and unknown tokens
        // are dropped. For example, CAMERA,ALBUM asks for CAMERA plus READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO from API 33 (TIRAMISU) up, and CAMERA plus read and write external
        // storage below it. When no token maps, it replies success 0 without asking.
        binding.webView.addHandlerLocal("ucoo_request_permission", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
                val scopes = buildList {
                    data.getString("scope")?.split(",")?.forEach { scope ->
                        addAll(
                            when (scope) {
                                "CAMERA" -> listOf(Manifest.permission.CAMERA)
                                "ALBUM" -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                    listOf(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                } else {
                                    listOf(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO
                                    )
                                }

                                else -> emptyList()
                            }
                        )
                    }
                }.toTypedArray()

                if (scopes.isNotEmpty()) {
                    permissionCallback = Pair(this, callback)
                    permissionLauncher.launch(scopes)
                } else {
                    callback.sendSuccess(context, 0)
                }
            }
        })
        // target_name is either a link, opened with ChatNavigator.openLink when it starts with one
        // of the four prefixes, or a destination name matched below. A missing target_name or an
        // unknown name does nothing, and no reply is sent either way.
        binding.webView.addHandlerLocal("ucoo_h5_jump_app", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
                val params = data["params"] as? JsonObject
                val targetName = data.getString("target_name") ?: return

                if (targetName.startsWith("ucoo://page") || targetName.startsWith("http://")
                    || targetName.startsWith("https://") || targetName.startsWith("albemex://page")
                ) {
                    ChatNavigator.openLink(context, targetName, false)
                    return
                }

                when (targetName) {
                    "private_chat" -> {
                        // Needs params with a non-empty user_id; otherwise only a toast is shown.
                        // A non-blank msg is first sent as a C2C text through V2TIMManager with
                        // empty callbacks, so the chat opens whatever the send outcome.
                        val userId = params?.getString("user_id")
                        if (params == null || userId.isNullOrEmpty()) {
                            CommonUtils.showToast("user_id不能为空")
                            return
                        } else {
                            val msg = params.getString("msg")
                            if (!msg.isNullOrBlank()) {
                                V2TIMManager.getInstance().sendC2CTextMessage(
                                    msg, userId,
                                    object : V2TIMValueCallback<V2TIMMessage> {
                                        override fun onSuccess(message: V2TIMMessage?) {
                                        }

                                        override fun onError(code: Int, desc: String?) {
                                        }
                                    }
                                )
                            }
                            // The progress dialog stays up for a fixed 300 ms pause before the
                            // chat opens.
                            lifecycleScope.launch {
                                this@JsBridgeWebFragment.showProgressDialog()
                                delay(300)
                                ChatNavigator.openPrivateChat(
                                    context = context,
                                    nickName = null,
                                    userId = userId,
                                    enterFrom = "其他"
                                )
                                this@JsBridgeWebFragment.dismissProgressDialog()
                            }

                        }
                    }

                    "user_home" -> {
                        params?.getString("user_id")?.let { ChatNavigator.openUserHome(context, it) }
                    }

                    "recharge_vip" -> {
                        RoomActions.showVipDialog("")
                    }

                    "recharge_coin" -> {
                        // Shown through childFragmentManager, so the pay dialog belongs to this
                        // fragment.
                        GoldPayFragmentDialog.newInstance(true, null).show(childFragmentManager, "pay")
                    }

                    "tribe_detail" -> params?.getString("tribe_id")?.let {
                        ChatNavigator.openTribeDetail(activity, it.toInt())
                    }

                    else -> {
                    }
                }
            }
        })

        // Checks run in order: an attached activity, a non-empty product_id, then fk_type and
        // order_type as ints. The first failed check returns after a toast (silently when
        // detached) and sends no reply. Only when all pass is success 0 sent.
        binding.webView.addHandlerLocal("ucoo_fk", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
                activity ?: return
                data.getString("product_id").let {
                    if (it.isNullOrEmpty()) {
                        CommonUtils.showToast("product_id不能为空")
                        return
                    }
                }
                data.getString("fk_link")

                data.getInt("fk_type") ?: run {
                    CommonUtils.showToast("fk_type不能为空")
                    return
                }
                data.getInt("order_type") ?: run {
                    CommonUtils.showToast("order_type不能为空")
                    return
                }
                callback.sendSuccess(context, 0)
            }
        })
        binding.webView.addHandlerLocal("ucoo_rtm_channel", object : BaseBridgeHandler() {
            override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
            }
        })
    }

    /**
     * From API 30 (R), it stops the dialog window fitting system windows, so insets such as the
     * keyboard's reach the content view. The content view's listener routes them through
     * handleKeyboardInsets.
     */
    private fun handleKeyboard() {
        val parent = parentFragment
        if (parent !is DialogFragment) return
        val dialog = parent.dialog ?: return
        val window = dialog.window ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        }

        val contentView = window.findViewById<ViewGroup>(android.R.id.content)

        contentView?.setOnApplyWindowInsetsListener { v, insets ->
            handleKeyboardInsets(window, v, insets)
        }
    }

    /**
     * Returns the given insets unchanged.
     */
    private fun handleKeyboardInsets(w: Window, view: View, insets: WindowInsets): WindowInsets {
        val controller = WindowCompat.getInsetsController(w, view)

        val compat = WindowInsetsCompat.toWindowInsetsCompat(insets)

        val imeInsets = compat.getInsets(WindowInsetsCompat.Type.ime())

        return insets
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }
}
