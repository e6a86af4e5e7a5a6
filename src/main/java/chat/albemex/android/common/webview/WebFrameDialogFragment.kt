/*
 * Shows a web page inside a dialog whose size, position, corner radii and cancelability come from
 * a JSON object carried in the link's "info" query parameter. show tags the fragment with the
 * link, newInstance stores the link in the arguments, and the lazy webFrameInfo decodes it on
 * first use in onCreateDialog. The chosen builder gets a CornerRadiusLayout as its content view,
 * and a JsBridgeWebFragment for the decoded target URL is placed into that layout as a child
 * fragment.
 */
package chat.albemex.android.common.webview

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.dialog.actions.SheetDialogFactory
import app.widget.DialogBuilder
import chat.albemex.android.common.wigdet.BaseDialogFragment
import chat.albemex.android.common.wigdet.shape.CornerRadiusLayout
import com.albemex.sdk.util.GsonUtil
import com.galbelix.common.utils.dpToPxInt
import java.net.URLDecoder

class WebFrameDialogFragment : BaseDialogFragment() {
    companion object {
        private fun newInstance(link: String): WebFrameDialogFragment {
            val bundle = Bundle()
            bundle.putString("web_link", link)
            val fragment = WebFrameDialogFragment()
            fragment.arguments = bundle
            return fragment

        }

        fun show(fragmentManager: FragmentManager, link: String) {
            // The link doubles as the fragment tag, so a second call with the same link adds
            // nothing while the first is still in the manager; a different link opens another
            // dialog.
            val existing = fragmentManager.findFragmentByTag(link)
            if (existing !is WebFrameDialogFragment) {
                newInstance(link).show(fragmentManager, link)
            }
        }
    }

    val link: String? by lazy {
        arguments?.getString("web_link")
    }
    /**
     * A null link, or a parse that yields null, falls back to the fixed default info; a link
     * without an "info" parameter parses "{}" instead.
     */
    private val webFrameInfo: WebFrameInfo by lazy {
        val info = link?.let { link ->
            val info = runCatching { Uri.parse(link) }.getOrNull()?.getQueryParameter("info")
                ?.let { URLDecoder.decode(it) }
            GsonUtil.gson.fromJson(info ?: "{}", WebFrameInfo::class.java)
        }
        info ?: WebFrameInfo(
            targetUrl = "https://api.app.example",
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d("ggs", "web frame info : $webFrameInfo")
        // An empty target URL skips the web content and returns the base class's default dialog.
        if (webFrameInfo.targetUrl.isNotEmpty()) {
            val gravity = webFrameInfo.gravity
            val width = webFrameInfo.width
            val height = webFrameInfo.height
            val cancelable = webFrameInfo.cancelable
            val context = requireContext()
            // A width of -1 passes through unconverted, while any other width, such as 300,
            // becomes dpToPxInt(300); height is always converted, so the default 600 becomes
            // dpToPxInt(600).
            val applyParams: (DialogBuilder) -> Unit = {
                it.width = if (width == -1) -1 else dpToPxInt(width)
                it.height = dpToPxInt(height)
                val shapeFrameLayout = CornerRadiusLayout(context)
                shapeFrameLayout.id = View.generateViewId()
                childFragmentManager.beginTransaction().apply {
                    // The child fragment goes into the layout's freshly generated id, which is
                    // what places the web page inside this dialog's content view.
                    replace(
                        shapeFrameLayout.id,
                        JsBridgeWebFragment.newInstance(URLDecoder.decode(webFrameInfo.targetUrl))
                    )
                }.commit()
                shapeFrameLayout.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                applyRadius(shapeFrameLayout)
                it.contentView = shapeFrameLayout
            }
            // Taken from the info's cancelable flag, which is true unless the JSON sets it to
            // false.
            isCancelable = cancelable
            // The sheet's second argument picks its edge: 0 for bottom, 1 for top
            return when (gravity) {
                "bottom" -> {
                    SheetDialogFactory(context, 0).apply(applyParams)
                }

                "top" -> {
                    SheetDialogFactory(context, 1).apply(applyParams)
                }

                else -> {
                    // Any gravity other than "bottom" or "top", including the default "center",
                    // uses the plain builder.
                    DialogBuilder(context).apply(applyParams)
                }
            }.build()
        }
        return super.onCreateDialog(savedInstanceState)
    }

    private fun applyRadius(shapeFrameLayout: CornerRadiusLayout) {
        // Nothing is applied when radius is absent; otherwise the eight values, one pair per
        // corner in the order left top, right top, right bottom, left bottom, go to the layout
        // without dp scaling.
        webFrameInfo.radius?.array.takeIf { (it?.size ?: 0) >= 4 }?.let {
            shapeFrameLayout.setCornerRadius(
                floatArrayOf(
                    it[0],
                    it[1],
                    it[2],
                    it[3],
                    it[4],
                    it[5],
                    it[6],
                    it[7]
                )
            )
        }
    }
}
