/*
 * Binds pendant items into a banner carousel, choosing both the displayed content and the click
 * handling by the runtime type of each item. All view types inflate the same layout, so onBindView
 * resets the countdown, description and image visibility for each type as it binds. Description
 * views are registered weakly in TaskHelper.textViewRefs under fixed keys so other code can
 * refresh their text later. Click listeners receive this adapter, which lets clicks report its
 * display value. equals and hashCode compare context, dataList and display.
 */
package app.pendant

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.callback.ClickDispatcher
import theme.ThemeColors
import app.bitmap.TimeClock
import toast.ToastUtils2
import chat.albemex.android.databinding.LayoutFloatViewTaskPendantBinding
import chat.albemex.android.im.model.chat.BlindBoxInfo
import chat.albemex.android.ui.task.TaskHelper
import com.albemex.sdk.model.task.ActivityPendant
import com.albemex.sdk.model.task.PendantInfo
import com.albemex.sdk.util.GlideUtil
import com.youth.banner.adapter.BannerAdapter
import me.hgj.jetpackmvvm.ext.view.gone
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max

class PendantBannerAdapter(
    val context: Context, val display: String?, val dataList: List<PendantInfo>
) : BannerAdapter<PendantInfo, PendantViewHolder>(dataList) {


    /**
     * BlindBoxInfo maps to 1 and ActivityPendant to 2, 3 or 4 by its name; any other type,
     * PendantBean included, falls back to the base view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getRealData(position)
        return when {
            item is BlindBoxInfo -> 1
            item is ActivityPendant -> when {
                item.name == "newbie_charge_guide_202403" -> 2
                item.name == "new_broadcaster_mic_task" -> 3
                else -> 4
            }

            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PendantViewHolder {
        return PendantViewHolder(
            LayoutFloatViewTaskPendantBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    override fun onBindView(
        holder: PendantViewHolder?, data: PendantInfo?, position: Int, size: Int
    ) {
        // Tagging the root with its item lets code that holds only the view recover which pendant
        // it shows.
        holder?.itemView?.tag = data
        holder?.binding?.apply {
            if (data is PendantBean) {
                countDown.gone()
                tvDesc.isVisible = true
                // Cleared because a reused holder may still carry the text of a previously bound
                // item.
                tvDesc.text = null
                tvDesc.setTextColor(Color.parseColor("#FFFF4A4A"))
                // A non-empty remote URL shows the image over a transparent background; otherwise
                // the bundled resource becomes the background and the image is hidden.
                if (data.remoteImageUrl.isNotEmpty()) {
                    root.background = ColorDrawable(0)
                    img.isVisible = true
                    GlideUtil.load(data.remoteImageUrl, img)
                } else {
                    root.setBackgroundResource(data.getResId())
                    img.isGone = true
                }
                root.setOnClickListener(PendantClickListener(data, 0))
            } else if (data is BlindBoxInfo) {
                // Key 30 holds the view weakly, so it can be refreshed while bound without being
                // kept alive after the holder goes away.
                TaskHelper.textViewRefs[30L] = WeakReference<TextView>(tvDesc)
                tvDesc.isVisible = true
                countDown.gone()
                tvDesc.setTextColor(ThemeColors.getTextColor())
                tvDesc.text = data.displayText()
                root.setBackgroundResource(data.resId)
                root.setOnClickListener(PendantClickListener(data, 1))
            } else if (data is ActivityPendant) {
                GlideUtil.load(data.icon, img)
                val isNewbieGuide = data.name == "newbie_charge_guide_202403"
                // It only reads data.name, so each call gives the same answer as the first.
                val isMicTask = { data.name == "new_broadcaster_mic_task" }

                if (isMicTask()) {
                    tvDesc.isVisible = true
                    // Text is set only when an online task exists; otherwise the view keeps
                    // whatever text it had before.
                    TaskHelper.currentOnlineTask?.let { online ->
                        tvDesc.text = TaskHelper.buildDurationSpan(online)
                    }
                    // Key 50 is the mic task's slot, separate from the blind box's key 30.
                    TaskHelper.textViewRefs[50L] = WeakReference(tvDesc)
                } else {
                    tvDesc.isGone = true
                }

                countDown.isVisible = isNewbieGuide

                if (isNewbieGuide) {
                    countDown.setNotStopWhenDetach(true)
                    // 一天倒计时，从起始时间算起
                    val remain = 86400000L - abs(TimeClock.now() - ToastUtils2.getStartTime())
                    // Clamped so a start more than a day ago gives 0 instead of a negative
                    // duration.
                    countDown.start(max(remain, 0L))
                } else {
                    // Stops any countdown that a reused holder may have started for a guide
                    // pendant.
                    countDown.stop()
                }

                // sortOrder receives the banner position, and the adapter supplies display for the
                // click analytics.
                root.setOnClickListener(
                    PendantClickListener2(
                        isMicDuration = isMicTask(),
                        pendant = data,
                        reportExposure = isNewbieGuide,
                        adapter = this@PendantBannerAdapter,
                        sortOrder = position
                    )
                )
            }

            // Set outside the type branches, so items of every type, unknown ones included, get
            // the close handler.
            btnClosePendant.setOnClickListener(
                ClickDispatcher(
                    23,
                    this, this@PendantBannerAdapter
                )
            )
        }
    }

    /**
     * Value equality over the constructor fields, so adapters built from equal inputs compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PendantBannerAdapter) {
            return false
        }
        if (context != other.context) {
            return false
        }
        if (dataList != other.dataList) {
            return false
        }
        if (display != other.display) {
            return false
        }
        return true
    }

    /**
     * Uses the same three fields as equals, with a null display contributing 0.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = result * 31 + dataList.hashCode()
        return result * 31 + (display?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PendantAdapter(context=$context, dataList=$dataList, display=$display)"
    }
}
