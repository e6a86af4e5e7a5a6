/*
 * Dialog fragment that scales a panel in over a fading background. Tapping the background or the
 * think button only closes it. The relieve button closes it and calls callback.onResult(null).
 * Closing runs fade-out and scale-out together and removes the fragment when the scale-out ends.
 */
package chat.albemex.android.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import chat.albemex.android.R.layout
import chat.albemex.android.databinding.DialogRelieveCpBinding
import me.hgj.jetpackmvvm.R
import me.hgj.jetpackmvvm.interfaces.CommCallBack
import me.hgj.jetpackmvvm.util.AnimUtil
import me.hgj.jetpackmvvm.util.StatusBarUtil_Dialog

class RelieveCpDialog(private val context: Context? = null, val callback: CommCallBack? = null) : DialogFragment() {

    lateinit var binding: DialogRelieveCpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置无标题样式
        setStyle(STYLE_NO_TITLE, R.style.commonDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layout.dialog_relieve_cp, container, false)
        binding = DialogRelieveCpBinding.bind(view)
        // With no constructor context the dialog dismisses itself and returns the inflated view
        // without animations or listeners.
        context?:dismiss()
        val ctx = context?:return view
        AnimUtil.scaleIn(ctx, binding.containerBc)
        AnimUtil.fadeIn(binding.viewBg)
        binding.viewBg.setOnClickListener { dismissWithAnim() }
        binding.tvThink.setOnClickListener { dismissWithAnim() }
        // The callback fires right away, while the exit animation is still running, not after
        // removal.
        binding.tvRelieve.setOnClickListener { dismissWithAnim(); callback?.onResult(null) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { StatusBarUtil_Dialog.setImmersiveStatusBar(it, false) }
    }


    fun dismissWithAnim() {
        // Returns early if viewBg already has an animation attached, keeping repeated taps from
        // starting the exit twice.
        if (binding.viewBg.animation != null) return
        AnimUtil.fadeOut(binding.viewBg, null)
        AnimUtil.scaleOut(context,binding.containerBc) {
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A failed show, such as after state is saved, throws IllegalStateException, which is
        // swallowed so nothing appears.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {

        }
    }
}
