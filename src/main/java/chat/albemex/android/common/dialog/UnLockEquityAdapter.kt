/*
 * Binds ConfessionGift items into cards holding an icon, a title and a coin amount. Each card's
 * view binding lives on its holder. Missing fields fall back: a null item leaves the card
 * untouched, an empty text shows the name, and the amount row hides when no positive value exists.
 */
package chat.albemex.android.common.dialog

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.albemex.android.databinding.CpConfessionPageitemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.albemex.sdk.model.ConfessionGift
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.GlideUtil

class UnLockEquityAdapter : BaseQuickAdapter<ConfessionGift, UnLockEquityAdapter.VH>(){


    override fun onBindViewHolder(holder: VH, position: Int, item: ConfessionGift?) {

        item?.let { gift ->
            gift.icon?.let {
                // Loads the icon at 150×150 and only when the URL is non-null, so a null icon
                // leaves whatever image the recycled view held.
                GlideUtil.displayWithSize(it,holder.binding.cpCardIcon,150,150)
                Log.d("UnLockEquityAdapter","icon:$it")
            }
            // Null or empty text falls back to name.
            holder.binding.cpCardTitle.text = if (TextUtils.isEmpty(gift.text))
                gift.name else gift.text
            // Hidden only when both the coin count (null counted as 0) and price are at most 0.
            if ((gift.value_coin_cnt ?: 0) <= 0 && gift.price <= 0){
                holder.binding.cpCardMoney.gone()
            }else {
                holder.binding.cpCardMoney.visible()
                // Prefers value_coin_cnt whenever it is non-null; with it null and price 50 this
                // reads "50金币".
                holder.binding.cpCardMoney.text = "${gift.value_coin_cnt?:gift.price}金币"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(
            CpConfessionPageitemBinding.inflate(LayoutInflater.from(context),
            parent,false)
        )
    }

    /**
     * Holds the inflated binding so onBindViewHolder reaches the views without lookups.
     */
    class VH(val binding: CpConfessionPageitemBinding) : RecyclerView.ViewHolder(binding.root)
}
