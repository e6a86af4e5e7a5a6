/*
 * Registers one item type for (index, content) rows on a builder's adapter, then submits the given
 * list if it differs from the current one. Each call takes the builder's next view type and then
 * advances it, so repeated calls register distinct types.
 */
package chat.albemex.android.ui.task

import app.ui.adapter.PagedListHost
import androidx.recyclerview.widget.RecyclerView
import chat.albemex.android.common.recyclerview.ItemTypeBox
import chat.albemex.android.common.recyclerview.SpiritBuilder
import chat.albemex.android.databinding.ItemRuleListBinding

/** Registers the rule item type on the list and submits the list data. */
internal class ListDialogSetup<B : SpiritBuilder>(private val listData: List<Pair<Any?, CharSequence>>) :
    (B, RecyclerView) -> Unit {
    override fun invoke(builder: B, it: RecyclerView) {
        val rule = ItemTypeBox(
            builder.nextViewType,
            { _, parent -> ItemRuleListInflater(parent, 0) },
            ListItemBinder,
            PairClassProvider,
            NoOpItemBinder,
            AlwaysTrueSelector
        )
        (builder.adapter as PagedListHost).setListener(rule)
        builder.nextViewType += 1
        val targetList = listData
        // Compared by identity, so passing the same list instance again skips resubmission and
        // notification, even if its contents changed.
        if (builder.currentList !== targetList) {
            builder.currentList = targetList
            (builder.adapter as PagedListHost).submitList2(targetList, true)
            builder.notifyDataChanged()
        }
    }
}
