/*
 * Mirrors the page load progress onto WebActivity's progress bar, and keeps the base bridge
 * client's handling.
 */
package chat.albemex.android

import android.webkit.WebView
import chat.albemex.android.common.webview.BridgeWebViewChromeClient
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class WebProgressChromeClient(
    private val activity: WebActivity
) : BridgeWebViewChromeClient() {

    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        // The base client runs first, so its own handling still happens.
        super.onProgressChanged(view, newProgress)
        // 100 hides the bar; any lower value, e.g. 40, shows it and sets its progress to 40.
        if (newProgress == 100) {
            activity.binding.progressBar.gone()
        } else {
            activity.binding.progressBar.visible()
            activity.binding.progressBar.progress = newProgress
        }
    }
}
