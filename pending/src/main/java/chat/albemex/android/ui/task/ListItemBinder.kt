package chat.albemex.android.ui.task

import chat.albemex.android.common.recyclerview.SpiritViewHolder
import chat.albemex.android.databinding.ItemRuleListBinding

internal object ListItemBinder :
    (SpiritViewHolder<ItemRuleListBinding>, ItemRuleListBinding, Pair<Any?, CharSequence>, Int) -> Unit {
    override fun invoke(
        viewHolder: SpiritViewHolder<ItemRuleListBinding>,
        viewBinding: ItemRuleListBinding,
        item: Pair<Any?, CharSequence>,
        position: Int,
    ) {
        // Index gets a trailing dot, e.g. 3 shows "3."; a null first shows "null.".
        viewBinding.tvIndex.text = "${item.first}."
        viewBinding.tvContent.text = item.second
    }
}
