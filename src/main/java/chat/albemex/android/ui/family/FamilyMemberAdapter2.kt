/*
 * Binds family member items into grid rows that show a nickname, an online badge, an avatar and a
 * role icon. onCreateViewHolder inflates each row and wraps it in FamilyMemberHolder, and
 * onBindViewHolder fills it from the adapter's own list.
 */
package chat.albemex.android.ui.family

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import chat.albemex.android.databinding.FamilyMemberListViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.albemex.sdk.R
import com.albemex.sdk.model.family.FamilyMemberItem
import me.hgj.jetpackmvvm.util.GlideUtil

class FamilyMemberAdapter2 : BaseQuickAdapter<FamilyMemberItem, FamilyMemberHolder>() {
    override fun onBindViewHolder(
        holder: FamilyMemberHolder,
        position: Int,
        data: FamilyMemberItem?
    ) {
        // The row is read through getItem(position) rather than the data argument, and the !!
        // makes a null item at that position throw.
        val item = getItem(position)!!
        val binding = holder.binding
        binding.name.text = item.user.nickname
        binding.online.visibility = if(item.is_online) View.VISIBLE else View.GONE
        val avatarUrl = item.user.avatarUrl
        val imageView = binding.avatar
        GlideUtil.display(avatarUrl, imageView)
        // Owner is tested before admin, so an item for which both checks hold shows the owner
        // icon.
        if(item.isOwner()){
            binding.role.setImageResource(R.drawable.family_role_owner_icon)
            binding.role.visibility = View.VISIBLE
        }else if(item.isAdmin()){
            binding.role.setImageResource(R.drawable.family_role_admin_icon)
            binding.role.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the icon's space, so rows without a role keep the
            // same layout as rows with one.
            binding.role.visibility = View.INVISIBLE
        }
        binding.root.setOnClickListener {
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): FamilyMemberHolder {
        val binding =
            FamilyMemberListViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return FamilyMemberHolder(binding)
    }

}
