/*
 * Routes JavaScript prompt messages from a bridge-enabled WebView into BridgeTiny and gates camera
 * use for the face-verify SDK. The two-argument constructor or attach must supply the bridge
 * before any prompt arrives, because onJsPrompt dereferences it without a null check. Web
 * permission requests are denied unless that SDK claims the origin. File chooser requests are
 * handled only when the SDK recognizes them, and only after a camera permission check.
 */
package chat.albemex.android.common.webview

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.JsPromptResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import chat.albemex.android.R
import com.galbelix.common.utils.runOnMainDelayed
import com.smallbuer.jsbridge.core.Bridge
import com.smallbuer.jsbridge.core.BridgeLog
import com.smallbuer.jsbridge.core.BridgeTiny
import com.smallbuer.jsbridge.core.IWebView
import toast.ToastUtils2

open class BridgeWebViewChromeClient(
    private var bridgeWebView: IWebView?,
    private var bridgeTiny: BridgeTiny?
) : WebChromeClient() {
    private val TAG = "BridgeWebViewChromeClient"

    constructor() : this(null, null)

    /**
     * Returns true only when CAMERA is already granted. Otherwise it shows a toast when a
     * rationale is due, or else starts the system request with code 100; in both cases it returns
     * false, since the answer arrives later through the activity.
     */
    private fun checkPermission(activity: Activity): Boolean {
        return if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.CAMERA
                )
            ) {
                ToastUtils2.show(R.string.need_permission_camera)
                false
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.CAMERA + ""),
                    100
                )
                false
            }
        } else {
            true
        }
    }

    fun attach(bridgeWebView: IWebView?, bridgeTiny: BridgeTiny?) {
        this.bridgeTiny = bridgeTiny
        this.bridgeWebView = bridgeWebView
    }

    override fun onJsPrompt(
        view: WebView,
        url: String,
        message: String,
        defaultValue: String,
        result: JsPromptResult
    ): Boolean {
        if (Bridge.INSTANCE.debug) {
            BridgeLog.d(TAG, "message->$message")
        }
        // Every prompt is treated as a bridge message; confirming with a fixed value and returning
        // true keeps the WebView from showing a dialog.
        bridgeTiny!!.onJsPrompt(bridgeWebView, message)
        result.confirm("do")
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // For origins the face-verify SDK recognizes, the request is left unanswered here; all
        // other requests are denied with zero delay through runOnMainDelayed.
        if (request.origin != null) {
            if (WBH5FaceVerifySDK.getInstance()
                    .isTencentH5FaceVerify(request.origin.toString())
            ) {
                return
            }
        }
        // Deny the requested resources on the main thread
        runOnMainDelayed(0) {
            request.deny()
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        if (WBH5FaceVerifySDK.getInstance()
                .isTencentH5FaceVerify(webView, fileChooserParams, null)
        ) {
            // The view's context must be an Activity here, or the cast throws.
            val activity = webView.context as Activity
            return if (checkPermission(activity)) {
                WBH5FaceVerifySDK.getInstance().recordVideoForApi21(
                    webView,
                    filePathCallback,
                    activity,
                    fileChooserParams
                )
            } else {
                // Answering with null reports that no file was chosen, which ends the request the
                // WebView is waiting on.
                filePathCallback.onReceiveValue(null)
                true
            }
        }
        // Returning false tells the WebView this chooser request was not handled.
        return false
    }
}
