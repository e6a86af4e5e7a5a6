/*
 * Binds rank entries into rows that show a position number, an avatar, a nickname and a
 * contribution value. onCreateViewHolder inflates a row per holder, and onBindViewHolder fills it
 * from the item it is given.
 */
package chat.albemex.android.ui.family

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.albemex.android.databinding.ItemFamilyRankListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.albemex.sdk.model.RankUserInfoData
import me.hgj.jetpackmvvm.util.GlideUtil

class RankListAdapter: BaseQuickAdapter<RankUserInfoData, RankListAdapter.VH>() {

    class VH(val binding: ItemFamilyRankListBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            ItemFamilyRankListBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RankUserInfoData?) {
        val binding = holder.binding
        // The shown rank comes from the adapter position, not from the data, so the list must
        // arrive already sorted; position 0 shows 1.
        binding.tvRankNum.text = (position + 1).toString()
        val avatarUrl = item?.avatar_url
        val imageView = binding.rankUserheader
        GlideUtil.display(avatarUrl, imageView)
        binding.rankUsername.text = item?.nickname
        // toString on a null item or a null contribution yields the text "null".
        binding.rankValue.text = item?.contribution.toString()
        binding.root.setOnClickListener {
        }
    }
}
