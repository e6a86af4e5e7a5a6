/*
 * Lists UserData rows for the invite screens and binds each one through the shared bindItem
 * helper. When the view model's type is 1 and a row has no nickname, the row is tagged with its
 * user id and the holder is handed to AlbeMexUserCache, whose callback binds the loaded user.
 * Every other row is bound at once. A click on a row goes to MultiActionClickListener with the row
 * data and this adapter.
 */
package chat.albemex.android.ui.family

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.actions.MultiActionClickListener
import chat.albemex.android.databinding.InviteuserJoinItemBinding
import chat.albemex.android.viewmodel.FamilyFriendListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.albemex.sdk.AlbeMexUserCache
import com.albemex.sdk.model.UserData
import invite.InviteCallback
import me.hgj.jetpackmvvm.util.GlideUtil

/**
 * For viewModel.type 1, a row whose nickname is empty is filled from AlbeMexUserCache before it is
 * bound.
 */
class FriendListAdapter(val viewModel: FamilyFriendListViewModel, val callback: InviteCallback?): BaseQuickAdapter<UserData, FriendListAdapter.VH>() {

    class VH(val binding: InviteuserJoinItemBinding): RecyclerView.ViewHolder(binding.root), AlbeMexUserCache.IUserHolder {
        /**
         * Reports to the user cache the id that onBindViewHolder stored in itemView.tag; an
         * untagged holder or a non-Int tag yields 0.
         */
        override fun getUserId(): Int {
            val tag = itemView.tag
            if(tag is Int){
                return tag
            }
            return 0
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            InviteuserJoinItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, data: UserData?) {
        val type = viewModel.type
        val binding = holder.binding
        if(type == 1){
            val itemView = holder.itemView
            // The tag is set before loadData so getUserId reports the user of the row now bound to
            // this holder, even after the view is recycled for another row.
            itemView.tag = data?.userid
            if(TextUtils.isEmpty(data?.nickname)){
                val userId = data?.userid
                // A null userid becomes the string "null" through toString(). The callback binds
                // into h.binding, the holder the cache passes back, not the binding captured
                // above.
                AlbeMexUserCache.get().loadData(userId.toString(), holder) { h, user -> bindItem(user, h.binding) }
            }else{
                bindItem(data, binding)
            }
        }else{
            bindItem(data, binding)
        }
        // The listener is replaced on every bind, so a recycled row always reports the data it
        // currently shows.
        binding.root.setOnClickListener(MultiActionClickListener(8, data, this))
    }

    companion object{
        /**
         * Every field is read null-safely, so a null item leaves the name empty and passes null
         * avatar, gender and age on to the views. The online badge shows only when isOnline is
         * exactly true.
         */
        fun bindItem(item: UserData?, binding: InviteuserJoinItemBinding){
            binding.mineFollowedListName.text = item?.nickname
            val avatarUrl = item?.avatar_url
            val imageView = binding.mineFollowedListAvatarView
            GlideUtil.display(avatarUrl, imageView)
            binding.onlineStatus.visibility = if(item?.isOnline == true) View.VISIBLE else View.GONE
            binding.mineFollowedListAge.showSexAndAge(item?.gender, item?.age)
        }
    }
}
