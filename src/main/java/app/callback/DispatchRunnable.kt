/*
 * Runs one small UI job on target, chosen by taskType, and is posted to a handler or view. Jobs 9,
 * 12 and 28 post this same runnable again, so each keeps repeating until its stop condition holds.
 * Job 27 rethrows target as a RuntimeException, and the other codes with no handler throw
 * UnsupportedOperationException.
 */
package app.callback

import android.view.View
import android.widget.ImageView
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.RadarView
import chat.albemex.android.common.wigdet.UPSwitchButton
import chat.albemex.android.databinding.BannerBigGiftBinding
import chat.albemex.android.databinding.TemplateBannerBinding
import chat.albemex.android.databinding.TemplateBlessBannerBinding
import chat.albemex.android.databinding.TemplateCommonBannerBinding
import chat.albemex.android.gift.TextViewWrapper
import chat.albemex.android.ui.room.redpackage.GrabRedPackageDialog
import com.albemex.sdk.util.DateUtil
import java.util.Date
import app.notify.SayHiTimerState
import app.widget.ScaleParams

/**
 * Runs one of several small tasks, chosen by [taskType], on [target].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val taskType: Int,
) : Runnable {
    override fun run() {
        when (taskType) {
            // Starts the banner task's fade-out.
            0 -> (target as GiftBannerTask).fadeOutAnimator.start()
            // Codes 1 to 8, 11, 14 to 19, 24 to 26 and any unlisted value all throw instead of
            // doing work.
            1 -> throw UnsupportedOperationException("no app code creates this kind; its class exists nowhere")
            2 -> throw UnsupportedOperationException("WheelView internal: not in this build")
            3 -> throw UnsupportedOperationException("Sud game SDK internal: not in this build")
            4 -> throw UnsupportedOperationException("Sud game SDK internal: not in this build")
            5 -> throw UnsupportedOperationException("Sud game SDK internal: not in this build")
            6 -> throw UnsupportedOperationException("Lottie internal: not in this build")
            7 -> throw UnsupportedOperationException("Glide internal: not in this build")
            8 -> throw UnsupportedOperationException("Sud game SDK internal: not in this build")
            // Updates the countdown only while the dialog is attached and has both its binding and
            // the packet info.
            9 -> (target as GrabRedPackageDialog).let { dialog ->
                if (dialog.isAdded && dialog.binding != null && dialog.info != null) {
                    val currentTime = System.currentTimeMillis() / 1000L // 当前时间
                    // open_timestamp is compared in seconds and the gap turned into milliseconds:
                    // opening at 1030 with now at 1000 gives 30000 ms to format.
                    val timeGap = (dialog.info!!.open_timestamp - currentTime) * 1000L // 预计打开红包时间
                    if (timeGap > 0L) {
                        val time = DateUtil.SDF_MM_SS.format(Date(timeGap))
                        dialog.binding!!.delayTime.text =
                            AlbeMexAPP.instance.getString(R.string.grab_red_package_delay_time, time)
                        dialog.binding!!.delayTime.visibility = View.VISIBLE
                    } else {
                        dialog.binding!!.delayTime.visibility = View.GONE
                    }
                    // Ticks every 500 ms until the packet is grabbed, has no delay, or the
                    // countdown reaches zero.
                    if (!dialog.info!!.has_grab && dialog.info!!.delay_time > 0 && timeGap > 0L) {
                        dialog.handler.postDelayed(this, 500L)
                    }
                }
            }
            // Hides the image but keeps its space in the layout.
            10 -> (target as ImageView).let { view ->
                view.visibility = View.INVISIBLE
            }
            11 -> throw UnsupportedOperationException("no app code creates this kind; its class exists nowhere")
            12 -> (target as RadarView).let { view ->
                if (view.running) {
                    view.postInvalidateOnAnimation()
                    view.postDelayed(view.invalidator, 60L)
                }
            }
            13 -> {
                val button = target as UPSwitchButton
                // Acts only when no animation state is set and a touch is still down.
                if (button.animateState != 0 ||
                    !button.touchingDown
                ) {
                    return
                }
                // Cancels a running animation so it cannot overwrite the states reset below.
                if (button.valueAnimator.isRunning()) {
                    button.valueAnimator.cancel()
                }
                // 动画开始前的一些初始化；
                button.animateState = 1
                // Before and after both start from the current view state; only the target is then
                // changed toward the checked or unchecked look.
                ScaleParams.copyFrom(button.beforeState, button.viewState)
                ScaleParams.copyFrom(button.afterState, button.viewState)
                if (button.checked) {
                    button.afterState.width = button.checkedColor
                    button.afterState.scale = button.buttonMaxX
                    button.afterState.height = button.checkedColor
                } else {
                    button.afterState.width = button.uncheckedColor
                    button.afterState.scale = button.buttonMinX
                    button.afterState.ratio = button.viewRadius
                }
                // 开始动画呀。
                button.valueAnimator.start()
            }
            14 -> throw UnsupportedOperationException("Sud game SDK internal: not in this build")
            15 -> throw UnsupportedOperationException("Sud game SDK internal: not in this build")
            16 -> throw UnsupportedOperationException("gms WakeLock internal: not in this build")
            17 -> throw UnsupportedOperationException("no app code creates this kind; its class exists nowhere")
            18 -> throw UnsupportedOperationException("download library internal: not in this build")
            19 -> throw UnsupportedOperationException("download library internal: not in this build")
            // Banner templates 20, 22 and 23 start their text marquee; 21 only requests focus for
            // the message.
            20 -> (target as TemplateBannerBinding).let { binding ->
                TextViewWrapper.startMarquee(binding.tvWrapper)
            }
            21 -> (target as BannerBigGiftBinding).let { binding ->
                binding.tvMessage.requestFocus()
            }
            22 -> (target as TemplateBlessBannerBinding).let { binding ->
                TextViewWrapper.startMarquee(binding.tvWrapper)
            }
            23 -> (target as TemplateCommonBannerBinding).let { binding ->
                TextViewWrapper.startMarquee(binding.tvWrapper)
            }
            24 -> throw UnsupportedOperationException("ThinkingData internal: not in this build")
            25 -> throw UnsupportedOperationException("EasyFloat internal: not in this build")
            26 -> throw UnsupportedOperationException("SmartRefreshLayout internal: not in this build")
            // Wraps the Exception held in target and throws it on the thread running this task.
            27 -> throw RuntimeException(target as Exception)
            28 -> (target as SayHiTimerState).let { state ->
                if (state.running && state.showCount < 5) {
                    state.sendSayHi()
                    // After at least one greeting has been sent the interval is 300000 ms (5 min),
                    // otherwise 60000 ms (1 min).
                    val delay = if (state.sayHiCount > 0) {
                        300000L
                    } else {
                        60000L
                    }
                    state.intervalMillis = delay
                    // 记录上一次执行的计时器
                    state.startTime = System.currentTimeMillis()
                    state.handler.postDelayed(this, state.intervalMillis)
                }
            }
            else -> throw UnsupportedOperationException("Java-WebSocket internal: not in this build")
        }
    }
}
