package chat.albemex.android.ui.task

import androidx.viewbinding.ViewBinding
import chat.albemex.android.common.recyclerview.SpiritViewHolder
import chat.albemex.android.databinding.ItemRuleListBinding

internal object NoOpItemBinder :
    (SpiritViewHolder<ItemRuleListBinding>, ViewBinding) -> Unit {
    /**
     * Leaves the holder unchanged; row text is set by ListItemBinder instead.
     */
    override fun invoke(viewHolder: SpiritViewHolder<ItemRuleListBinding>, viewBinding: ViewBinding) = Unit
}
