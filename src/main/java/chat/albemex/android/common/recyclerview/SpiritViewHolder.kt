package chat.albemex.android.common.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder made by a row type: its view is inflated by the box, and the box's creation hook runs
 * once the holder exists.
 */
class SpiritViewHolder(
    val itemType: ItemTypeBox,
    parent: ViewGroup,
    viewType: Int,
) : RecyclerView.ViewHolder(itemType.itemViewProvider(parent, viewType)) {
    /**
     * The box keeps the binding it inflated last, which is this holder's until the next holder of
     * the same type is made.
     */
    val binding: ViewBinding = checkNotNull(itemType.binding)

    init {
        itemType.viewHolderCreator(this)
    }
}
