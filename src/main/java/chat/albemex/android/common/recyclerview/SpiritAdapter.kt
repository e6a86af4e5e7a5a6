/*
 * Plain RecyclerView adapter over a list of arbitrary objects whose row types come from
 * ItemTypeBox registrations. Callers register boxes through setListener before items are shown,
 * then pass data in through submitList2. Each position is matched to a box to get its view type,
 * the box with that view type creates the holder, and the holder's box binds the item.
 */
package chat.albemex.android.common.recyclerview

import app.ui.adapter.PagedListHost
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import paging.realPosition

class SpiritAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PagedListHost {
    val itemTypeList = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<ItemTypeBox>() }
    var items: List<Any>? = null
    override fun getPageCount() = items?.size ?: 0
    /**
     * Throws IllegalArgumentException when no list has been submitted yet.
     */
    fun getItem(position: Int) = requireNotNull(items)[realPosition(position)]
    override fun getAdapter(): RecyclerView.Adapter<*> = this
    override fun isLoading(): Boolean = false
    override fun setListener(box: ItemTypeBox) {
        itemTypeList.value.add(box)
    }

    override fun submitList2(data: List<*>, notifySetChanged: Boolean) {
        items = data as List<Any>
        // Skipped when the caller opts out or no observer is attached.
        if (notifySetChanged && hasObservers()) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Reports an unbounded count while looping so the list never reaches its end
        return if (getPageCount() <= 0) {
            0
        } else {
            if (isLoading()) Int.MAX_VALUE else getPageCount()
        }
    }

    override fun getItemId(position: Int): Long {
        val p = realPosition(position)
        val item = getItem(p)
        return super.getItemId(p)
    }

    override fun getItemViewType(position: Int): Int {
        val p = realPosition(position)
        val item = getItem(p)
        val data = item.javaClass
        val classFullName = data.name
        // An exact class-name match wins over an earlier box registered for a supertype: with
        // boxes for A and then B, a B item takes B's box. Both passes also require typeSelector to
        // accept the item, and no match throws IllegalStateException.
        val itemType = itemTypeList.value.firstOrNull {
            it.itemClass.name == classFullName && it.typeSelector.invoke(item, p)
        } ?: itemTypeList.value.firstOrNull {
            it.itemClass.isAssignableFrom(data) && it.typeSelector.invoke(item, p)
        }
        checkNotNull(itemType) {
            "spirit data no element matching the $classFullName, $item"
        }
        return itemType.obtainViewType.invoke(item, p)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return itemTypeList.value.first { itemType ->
            itemType.supportViewType(viewType)
        }.run { SpiritViewHolder(this, parent, viewType) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, rvPosition: Int) {
        holder as SpiritViewHolder
        val position = realPosition(holder.bindingAdapterPosition)
        val item = getItem(position)
        holder.itemType.itemBinder.invoke(holder, item, position)
    }
}
