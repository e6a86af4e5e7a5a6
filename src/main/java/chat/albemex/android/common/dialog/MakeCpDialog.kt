/*
 * Dialog fragment that slides a panel in from the bottom and fetches confession settings for cpId
 * on a background coroutine. The result or failure goes to the main thread as a TaggedRunnable
 * tagged 9 or 10, carrying this dialog. Scrolling the content fades the top bar from transparent
 * to white over the first 1000 px, while the back arrow and title go from white to black. The
 * request job is cancelled when the view is destroyed or when dismissWithAnim starts the
 * slide-out, which dismisses the fragment once it finishes.
 */
package chat.albemex.android.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog.actions.MakeCpClickListener
import app.task.TaggedRunnable
import chat.albemex.android.R.drawable
import chat.albemex.android.R.layout
import chat.albemex.android.R.string
import chat.albemex.android.databinding.DialogMakeCpBinding
import chat.albemex.android.im.bean.ConfessionGiftWrap
import com.albemex.sdk.util.ThreadUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.R
import me.hgj.jetpackmvvm.network.apiService
import me.hgj.jetpackmvvm.util.AnimUtil
import me.hgj.jetpackmvvm.util.StatusBarUtil
import me.hgj.jetpackmvvm.util.StatusBarUtil_Dialog

/**
 * A null gift labels the button with the send text and a non-null gift with the reback text;
 * context may be null, which onCreateView handles by dismissing.
 */
class MakeCpDialog(private val context: Context? = null,val cpId:Int = 0,val gift:ConfessionGiftWrap? = null,val giftType:Int = 4) : DialogFragment() {

    lateinit var binding: DialogMakeCpBinding
    /**
     * Handle to the settings request; null until onCreateView launches it.
     */
    var job: Job?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置无标题样式
        setStyle(STYLE_NO_TITLE, R.style.commonDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layout.dialog_make_cp, container, false)
        binding = DialogMakeCpBinding.bind(view)
        // Here context is the constructor argument, not the fragment's attached context; without
        // it the dialog dismisses itself and returns the bare view with no text, listeners or
        // request.
        context?:dismiss()
        val ctx = context?:return view
        // Pushes the title bar below the status bar, which onViewCreated makes immersive.
        binding.topTitleCl.setPadding(0, StatusBarUtil.getStatusBarHeight(ctx),0,0)
        AnimUtil.enterFromBottom(binding.cpRootCl, null)
        if (gift==null)
            binding.sendconfessionGiftBt.text = ctx.getString(string.sendconfession_gift_cp)
        else
            binding.sendconfessionGiftBt.text = ctx.getString(string.rebackconfession_gift_cp)
        binding.makecpScrooll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            Log.d("MakeCpDialog", "scrollY:$scrollY")
            // Any scroll past 1000 clamps to fully opaque.
            if (scrollY > 1000) {
                applyScrollAlpha(1.0)
            } else {
                // 计算透明度比例：0 到 1
                val progress = scrollY / 1000.0
                applyScrollAlpha(progress)

            }
        })

        // GlobalScope is not tied to the fragment lifecycle, so this job is cancelled in
        // dismissWithAnim and in onDestroyView.
        job = GlobalScope.launch {
            runCatching {
                apiService.confessionSettings(cpId)
            }.onSuccess {
                // Skips the main-thread callback if the fragment was detached while the request
                // ran.
                if(isAdded) {
                    ThreadUtil.callbackToMain(TaggedRunnable(9, it, this@MakeCpDialog))
                }
            }.onFailure {
                if(isAdded) {
                    ThreadUtil.callbackToMain(TaggedRunnable(10, it, this@MakeCpDialog))
                }
            }
        }
        binding.ivBack.setOnClickListener { dismissWithAnim() }
        binding.confessionBt.setOnClickListener(MakeCpClickListener(this, 1))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { StatusBarUtil_Dialog.setImmersiveStatusBar(it, true) }
    }

    override fun onDestroyView() {
        job?.cancel()
        super.onDestroyView()
    }


    fun dismissWithAnim() {
        job?.cancel()
        // The fragment is removed only after the slide-out animation completes.
        AnimUtil.outToBottom(binding.cpRootCl){
            dismissAllowingStateLoss()
        }
    }

    /**
     * Starts at 0.0, so a scroll back to 0 repaints nothing until another value has been applied
     * first.
     */
    private var lastProgress: Double = 0.0
    private fun applyScrollAlpha(alpha: Double) {
        // Skips repainting when the value repeats, as with every scroll event past 1000 producing
        // 1.0.
        if (lastProgress != alpha) {
            binding.topTitleCl.background = ColorDrawable(Color.argb((alpha * 255).toInt(), 255, 255, 255))
            // Inverts the alpha so the icon and title darken as the bar whitens: alpha 0 gives
            // white (255), alpha 1 gives black (0).
            val invertedColor = (255 - (alpha * 255)).toInt()
            val colorBinary = Color.rgb(invertedColor, invertedColor, invertedColor)
            binding.ivBack.let { iv ->
                ContextCompat.getDrawable(iv.context, drawable.arrow_left_white)?.let {
                    // Mutating gives this copy its own state, so the tint does not spread to other
                    // users of the same drawable resource.
                    val tinted = DrawableCompat.wrap(it).mutate()
                    DrawableCompat.setTint(tinted, colorBinary)
                    iv.setImageDrawable(tinted)
                }
            }
            binding.makecpTitle.setTextColor(colorBinary)
            lastProgress = alpha
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An IllegalStateException from the fragment manager, such as showing after state is
        // saved, is caught and the dialog is simply not shown.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {

        }
    }
}
