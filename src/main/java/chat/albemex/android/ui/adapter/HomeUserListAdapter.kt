/*
 * Shows a home list of users in which entries carrying a party room get their own layout.
 * getItemViewType returns 1 when partyRoom is set, onCreateViewHolder inflates PartyRoomVH for 1
 * and VH otherwise, and onBindViewHolder fills each row. Two pieces of shared state let outside
 * code pause and resume animation. inRoomAnimators collects the in-room indicator views loaded
 * through GlideUtil, and loopAvatarRef weakly points at the avatar carousel of the most recently
 * bound party room. startAnimations and stopAnimations walk that state, while the attach, detach
 * and recycle callbacks start, stop or drop it for single rows.
 */
package chat.albemex.android.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import analytics.ItemClickListener
import app.dialog.actions.MultiActionClickListener
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R as AppR
import chat.albemex.android.common.util.userDataState
import chat.albemex.android.databinding.HomePageRandomJoinPartyRoomBinding
import chat.albemex.android.databinding.HomeUserlistItemBinding
import chat.albemex.android.ui.home.LoopScrollAvatar2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.albemex.sdk.R
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.UserItem
import com.albemex.sdk.util.GlideUtil
import java.lang.ref.WeakReference
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class HomeUserListAdapter :
    BaseQuickAdapter<UserItem, RecyclerView.ViewHolder>() {

    /**
     * Weak, so a carousel that has scrolled away is not kept alive by the adapter; each party room
     * bind overwrites it, so it holds at most the last bound carousel.
     */
    private var loopAvatarRef: WeakReference<LoopScrollAvatar2>? = null
    /**
     * Views currently showing the in-room animation; being a set, rebinding the same row adds a
     * view only once, and entries leave when their row is no longer in a room or is recycled.
     */
    private val inRoomAnimators = HashSet<ImageView>()

    /** Calls [callback] with the clicked view, its item and position for clicks on an avatar cover. */
    fun setItemChildClickCallback(callback: (View?, Any?, Int) -> Unit) {
        addOnItemChildClickListener(AppR.id.item_userlist_avatar_cover) { adapter, view, position ->
            callback(view, adapter.getItem(position), position)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops references to views of the old RecyclerView, so startAnimations and stopAnimations
        // do nothing until rows are bound again.
        inRoomAnimators.clear()
        loopAvatarRef = null
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is PartyRoomVH -> {
                // Resumes the carousel that onViewDetachedFromWindow stopped when the row scrolls
                // back into view.
                holder.binding.loopAvatar.startLoop()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is PartyRoomVH -> {
                holder.run {
                    // 停止头像轮播
                    val avatar = binding.loopAvatar
                    // Stopping takes both steps: clearing the flag and removing every pending
                    // callback and message on the carousel's handler, where null means all of
                    // them.
                    avatar.loopStarted = false
                    avatar.handler.removeCallbacksAndMessages(null)
                }
            }
        }
    }

    /**
     * 复用前清理资源
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is PartyRoomVH -> {
                // 停止头像轮播
                val avatar = holder.binding.loopAvatar
                avatar.loopStarted = false
                avatar.handler.removeCallbacksAndMessages(null)
                // Clears the weak reference even if it points at another row's carousel, so
                // startAnimations and stopAnimations reach no party room until one is bound again.
                loopAvatarRef = null
            }
            is VH -> {
                // Keeps startAnimations from reloading the animation into a view that is being
                // reused for another row.
                inRoomAnimators.remove(holder.binding.inRoomAnimator)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: UserItem?) {
        when (holder) {
            is VH -> {
                // A null item leaves the reused row showing whatever it displayed before.
                item?.run {
                    val bindingRef = holder.binding
                    // A non-null room id shows the indicator and registers it, so stopAnimations
                    // and startAnimations can clear and reload it; otherwise the Glide request is
                    // cleared so a reused view stops animating.
                    if (audioroom?.id != null) {
                        bindingRef.inRoomAnimator.visible()
                        // 手动用了GlideUtil.load,
                        // 需要自己在Adapter这里维护其生命周期相关操作
                        inRoomAnimators.add(bindingRef.inRoomAnimator)
                        GlideUtil.load(R.drawable.in_room_animator, bindingRef.inRoomAnimator)
                    } else {
                        inRoomAnimators.remove(bindingRef.inRoomAnimator)
                        GlideUtil.clear(bindingRef.inRoomAnimator)
                        bindingRef.inRoomAnimator.gone()
                    }
                    GlideUtil.loadAvatar(avatar_url, bindingRef.ivAvatar)
                    bindingRef.userName.text = nickname
                    // Broadcasters see city plus region: city_name "A" with an empty
                    // region_reason_label gives "A" followed by the location_area string, label
                    // "B" gives "A.B", and an empty city is replaced by the location_sercet
                    // string.
                    if (userDataState.value.isBroadcaster()) {
                        bindingRef.userLocation.visible()
                        bindingRef.userLocation.text = StringBuilder().run {
                            append(if (TextUtils.isEmpty(city_name)) AlbeMexAPP.instance.getString(AppR.string.location_sercet) else city_name)
                            if (TextUtils.isEmpty(region_reason_label)) append(AlbeMexAPP.instance.getString(AppR.string.location_area)) else append(".").append(
                                region_reason_label
                            )
                            toString()
                        }
                    } else if (attractive_tags.isNullOrEmpty().not()){
                        bindingRef.userLocation.visible()
                        bindingRef.userLocation.text = StringBuilder().run {
                            for ((index, item) in attractive_tags.orEmpty().withIndex()) {
                                item?.run {
                                    if (index > 0)
                                        append("、")
                                    append(label)
                                }
                            }
                            this.toString()
                        }
                    } else {
                        bindingRef.userLocation.gone()
                    }
                    bindingRef.ivAvatar.setOnClickListener(
                        MultiActionClickListener(
                            4,
                            item,
                            holder.binding
                        )
                    )

                    bindingRef.userDesc.text =
                        if (TextUtils.isEmpty(short_intro)) AlbeMexAPP.instance.getString(AppR.string.desc_empty) else short_intro

                    bindingRef.ageSexView.showSexAndAge(gender, age)
                    // The dot shows only for online_status 0; null or any other value hides it.
                    bindingRef.onlineDot.visibility =
                        if (online_status != null && online_status == 0) View.VISIBLE else View.GONE

                    bindingRef.userSayHi.setOnClickListener(
                        ItemClickListener(
                            item,
                            10
                        )
                    )
                }
            }
            is PartyRoomVH -> {
                // A null item gives a null partyRoom, so the carousel, text and background are set
                // from nulls rather than skipped.
                val partyRoom = item?.partyRoom
                val bindingRef = holder.binding

                bindingRef.loopAvatar.setAvatarResources(partyRoom?.avatar_list)

                bindingRef.content.text = partyRoom?.desc
                loopAvatarRef = WeakReference(bindingRef.loopAvatar)
                GlideUtil.loadBg(partyRoom?.background, holder.itemView)
                if (partyRoom?.button_img.isNullOrEmpty().not()) {
                    bindingRef.btnImg.visible()
                    GlideUtil.load(partyRoom?.button_img, bindingRef.btnImg)
                } else {
                    bindingRef.btnImg.gone()
                }
                // Reported on every bind of a party room row, including rebinds of the same row
                // after scrolling.
                AnalyticsHelper.reportEvent("ev_list_chat_room_exposure")
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        partyRoom,
                        9
                    )
                )
            }
            else -> {}
        }



    }

    override fun getItemViewType(position: Int, list: List<UserItem>): Int {
        // Must match onCreateViewHolder: 1 selects PartyRoomVH, anything else VH.
        return if (getItem(position)?.partyRoom != null)
            1
        else
            0
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            PartyRoomVH(
                HomePageRandomJoinPartyRoomBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        } else {
            VH(
                HomeUserlistItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }
    }

    inner class VH(val binding: HomeUserlistItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PartyRoomVH(val binding: HomePageRandomJoinPartyRoomBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Reloads the animation into every registered indicator and restarts the carousel if its view
     * is still referenced; the counterpart of stopAnimations.
     */
    fun startAnimations() {
        for (imageView in inRoomAnimators) {
            GlideUtil.load(R.drawable.in_room_animator, imageView)
        }
        loopAvatarRef?.get()?.startLoop()
    }

    fun stopAnimations() {
        // Clearing the Glide request stops the animation but keeps the view in the set, so
        // startAnimations can load it again later.
        for (imageView in inRoomAnimators) {
            GlideUtil.clear(imageView)
        }
        loopAvatarRef?.get()?.let { avatar ->
            avatar.loopStarted = false
            avatar.handler.removeCallbacksAndMessages(null)
        }
    }

}
