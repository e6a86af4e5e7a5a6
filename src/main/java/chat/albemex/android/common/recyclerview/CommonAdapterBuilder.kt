package chat.albemex.android.common.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds a SpiritAdapter, or with a diff callback a SpiritListAdapter that diffs each new list.
 */
class CommonAdapterBuilder(diffCallback: DiffUtil.ItemCallback<Any>?) : SpiritBuilder() {
    override val adapter: RecyclerView.Adapter<*> =
        if (diffCallback == null) SpiritAdapter() else SpiritListAdapter(diffCallback)

    fun refresh() {
        shouldRefresh = false
        adapter.notifyDataSetChanged()
    }
}
