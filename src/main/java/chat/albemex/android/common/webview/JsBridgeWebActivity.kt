/*
 * Hosts a web page screen inflated from ActivityWebV2Binding and reports, through WebContainer,
 * that pressing back should finish it. The companion builds launch intents that carry the URL and
 * a background color under fixed keys.
 */
package chat.albemex.android.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.app.Activity
import chat.albemex.android.BaseActivity
import chat.albemex.android.databinding.ActivityWebV2Binding
import com.galbelix.common.utils.pxToDp
import lifecycle.navigationBarHeight
import lifecycle.statusBarHeight
import lifecycle.viewBindingActivity

class JsBridgeWebActivity : BaseActivity(), WebContainer {

    companion object {
        fun newIntent(
            context: Context,
            url: String,
            bgColor: String = "#FFFFFFFF"
        ): Intent {
            return Intent(context, JsBridgeWebActivity::class.java)
                .putExtra("Key_url", url)
                .putExtra("Key_bg_color", bgColor)
        }

        /**
         * Carries the same extras as newIntent, but with a six-digit white and an extra from_key
         * of 0.
         */
        fun newIntentFromLogin(
            context: Context,
            url: String
        ): Intent {
            return Intent(context, JsBridgeWebActivity::class.java)
                .putExtra("Key_url", url)
                .putExtra("from_key", 0)
                .putExtra("Key_bg_color", "#FFFFFF")
        }

        /**
         * Adds the status bar and navigation bar heights, each converted with pxToDp, as the
         * paddingTop and paddingBottom query parameters before launching.
         */
        fun Activity.startJsWebActivity(url: String) {
            val targetUrl = url.buildUrl {
                appendQueryParameter(
                    "paddingTop",
                    pxToDp(this@startJsWebActivity.statusBarHeight).toString()
                )
                appendQueryParameter(
                    "paddingBottom",
                    pxToDp(this@startJsWebActivity.navigationBarHeight).toString()
                )
            }
            startActivity(newIntent(this, targetUrl))
        }
    }

    private val binding: ActivityWebV2Binding by viewBindingActivity(ActivityWebV2Binding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the layout is set here; this method does not read the intent extras.
        setContentView(binding.root)
    }

    override fun isFinishWhenBack(): Boolean {
        return true
    }
}
