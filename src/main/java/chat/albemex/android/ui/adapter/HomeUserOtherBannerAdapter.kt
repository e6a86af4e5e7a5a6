/*
 * Shows a banner row of audio entrances in two layouts. getItemViewType returns 1 for entries
 * whose type is "speech_match", for which onCreateViewHolder builds a SpeechMatchHolder, and every
 * other entry gets a CommonEntranceHolder. Binding goes through the open VH.bind, overridden per
 * layout, and onBindViewHolder also puts a MultiActionClickListener on the whole row. The
 * speech-match holder records itself in speechMatchRef when bound and runs an avatar carousel that
 * is started on attach and stopped on detach.
 */
package chat.albemex.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.actions.MultiActionClickListener
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.databinding.HomeAudioEntranceItemSpeechMatchBinding
import chat.albemex.android.databinding.HomeOtherBannerItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.albemex.sdk.model.AudioEntrance
import com.albemex.sdk.util.GlideUtil
import java.lang.ref.WeakReference

class HomeUserOtherBannerAdapter :
    BaseQuickAdapter<AudioEntrance, HomeUserOtherBannerAdapter.VH>() {

    /**
     * Public weak reference to the speech-match holder bound last; it does not keep that holder
     * alive once RecyclerView drops it.
     */
    var speechMatchRef: WeakReference<SpeechMatchHolder>? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: AudioEntrance?) {
        // Null items get neither a bind nor a click listener, so a reused row keeps its previous
        // content and listener.
        item?.run {
            holder.bind(item)
            holder.itemView.setOnClickListener(
                MultiActionClickListener(
                    5,
                    item,
                    item
                )
            )
        }

    }

    override fun getItemViewType(position: Int, list: List<AudioEntrance>): Int {
        // Reads list[position] directly, so position must be a valid index in list.
        return if (list[position].type == "speech_match") {
            1
        } else {
            0
        }
    }

    class CommonEntranceHolder(val binding: HomeOtherBannerItemBinding) : VH(binding.root) {
        override fun bind(item: AudioEntrance) {
            item.run {
                GlideUtil.load(background, binding.backgroundImg)
                GlideUtil.load(title_img, binding.titleImg)
                binding.desc.text = desc
            }
        }
    }

    /**
     * Declared inner so that bind can write the outer adapter's speechMatchRef.
     */
    inner class SpeechMatchHolder(val binding: HomeAudioEntranceItemSpeechMatchBinding) :
        VH(binding.root) {
        override fun bind(item: AudioEntrance) {
            speechMatchRef = WeakReference(this)
            item.run {
                GlideUtil.load(background, binding.backgroundImg)
                GlideUtil.load(title_img, binding.titleImg)
                binding.desc.text =
                    AlbeMexAPP.instance.getString(R.string.audio_online_count, chat_count)
                // The count text and its placeholder are shown or hidden together; a zero or
                // negative free_cnt hides both.
                if (free_cnt > 0) {
                    binding.freeCount.visibility = View.VISIBLE
                    binding.freeCountPlaceholder.visibility = View.VISIBLE
                    binding.freeCount.text =
                        AlbeMexAPP.instance.getString(R.string.audio_free_count, free_cnt)
                } else {
                    binding.freeCount.visibility = View.GONE
                    binding.freeCountPlaceholder.visibility = View.GONE
                }
                binding.avatarView.setAvatarResources(avatar_url_list)
            }
        }
    }

    /**
     * The default bind does nothing; each layout's holder overrides it.
     */
    open class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: AudioEntrance) {

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            1 -> {
                SpeechMatchHolder(
                    HomeAudioEntranceItemSpeechMatchBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }
            else -> {
                CommonEntranceHolder(
                    HomeOtherBannerItemBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is SpeechMatchHolder) {
            holder.binding.avatarView.startLoop()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is SpeechMatchHolder) {
            holder.run {
                val avatar = binding.avatarView
                // Stops the carousel by clearing its flag and all pending handler work;
                // onViewAttachedToWindow restarts it.
                avatar.loopStarted = false
                avatar.handler.removeCallbacksAndMessages(null)
            }
        }
    }

}
