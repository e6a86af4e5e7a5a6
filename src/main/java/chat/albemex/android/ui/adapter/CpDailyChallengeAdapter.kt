/*
 * Binds a list of daily challenge bonuses to rows, with each row showing the bonus icon through
 * GlideUtil and the bonus text. Rows are inflated from the item binding and kept in VH, so each
 * bind reuses the same views.
 */
package chat.albemex.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.albemex.android.databinding.CpChallengeItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.albemex.sdk.model.ActivityBonus
import me.hgj.jetpackmvvm.util.GlideUtil

class CpDailyChallengeAdapter() : BaseQuickAdapter<ActivityBonus, CpDailyChallengeAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ActivityBonus?) {
        holder.binding.apply {
            // With a null item, the row keeps its previous contents. With a null icon, the row
            // keeps whatever image the recycled row already had.
            item?.apply {
                this.icon?.let {
                    GlideUtil.display(it, cpCardIcon)
                }
                cpCardTitle.text = this.text
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(CpChallengeItemBinding.inflate(LayoutInflater.from(context),parent,false))
    }
    class VH(val binding: CpChallengeItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
