/*
 * Dialog fragment that shows a title, body text and button label passed in by the caller, on a
 * panel that scales in over a fading background. Tapping the background or the button runs
 * fade-out and scale-out and removes the fragment when the scale-out completes. The same guard
 * stops repeated taps from restarting that exit.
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
import chat.albemex.android.databinding.DialogTaskIntroduceBinding
import me.hgj.jetpackmvvm.R
import me.hgj.jetpackmvvm.interfaces.CommCallBack
import me.hgj.jetpackmvvm.util.AnimUtil
import me.hgj.jetpackmvvm.util.StatusBarUtil_Dialog

/**
 * All texts are nullable and are set directly, so a null leaves the matching TextView empty.
 */
class TaskIntroduceWebDialog(private val context: Context? = null, private val title: String? = null,
                             private val content: String? = null, private val buttonText: String? = null, val callback: CommCallBack? = null) : DialogFragment() {

    lateinit var binding: DialogTaskIntroduceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置无标题样式
        setStyle(STYLE_NO_TITLE, R.style.commonDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layout.dialog_task_introduce, container, false)
        binding = DialogTaskIntroduceBinding.bind(view)
        context?:dismiss()
        // Without a constructor context nothing is set up and the dialog dismisses itself.
        val ctx = context?:return view
        AnimUtil.scaleIn(ctx, binding.containerBc)
        AnimUtil.fadeIn(binding.viewBg)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvRelieve.text = buttonText
        binding.viewBg.setOnClickListener { dismissWithAnim() }
        // The button only closes the dialog; it does not call callback.
        binding.tvRelieve.setOnClickListener { dismissWithAnim() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { StatusBarUtil_Dialog.setImmersiveStatusBar(it, false) }
    }


    fun dismissWithAnim() {
        // Ignores the tap if viewBg still has an animation attached, so a second tap during the
        // exit does nothing.
        if (binding.viewBg.animation != null) return
        AnimUtil.fadeOut(binding.viewBg, null)
        AnimUtil.scaleOut(context,binding.containerBc) {
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An IllegalStateException from showing in a bad state is caught and ignored, leaving the
        // dialog unshown.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {

        }
    }
}
