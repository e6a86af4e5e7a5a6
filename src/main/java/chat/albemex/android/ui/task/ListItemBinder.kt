/*
 * Binds one (index, content) pair to a rule list row, showing the index followed by a period, and
 * the content text.
 */
package chat.albemex.android.ui.task

import androidx.viewbinding.ViewBinding
import chat.albemex.android.common.recyclerview.SpiritViewHolder
import chat.albemex.android.databinding.ItemRuleListBinding

internal object ListItemBinder :
    (SpiritViewHolder, ViewBinding, Any, Int) -> Unit {
    override fun invoke(
        viewHolder: SpiritViewHolder,
        viewBinding: ViewBinding,
        item: Any,
        position: Int,
    ) {
        // These casts throw if the binding or item is of another type.
        viewBinding as ItemRuleListBinding
        item as Pair<*, *>
        // For example, a pair (3, text) shows "3.", and a null first shows "null.".
        viewBinding.tvIndex.text = "${item.first}."
        viewBinding.tvContent.text = item.second as CharSequence
    }
}
