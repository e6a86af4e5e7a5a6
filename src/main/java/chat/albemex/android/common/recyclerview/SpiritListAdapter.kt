/*
 * ListAdapter version of the same box-based dispatch, where submitted lists are diffed with the
 * given callback on Dispatchers.Default and the differ's current list drives counts and lookups.
 * Boxes are registered through setListener. getItemViewType picks a box for each item,
 * onCreateViewHolder builds the holder from the box that owns that view type, and the holder's box
 * binds the item.
 */
package chat.albemex.android.common.recyclerview

import app.ui.adapter.PagedListHost
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.albemex.sdk.model.task.PendantInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import paging.realPosition

class SpiritListAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>,
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(Dispatchers.Default.asExecutor())
        .build(),
), PagedListHost {
    val itemTypeList = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<ItemTypeBox>() }
    val items = ArrayList<Any>()

    /**
     * Counts the differ's committed list, which changes only after a background diff finishes, not
     * when submitList2 is called.
     */
    override fun getPageCount() = super.getItemCount()
    override fun getItem(position: Int) = super.getItem(realPosition(position))
    override fun getAdapter(): RecyclerView.Adapter<*> = this
    override fun isLoading(): Boolean = false
    override fun setListener(box: ItemTypeBox) {
        itemTypeList.value.add(box)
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
        // PendantInfo rows supply their own id; other rows fall back to the default adapter id.
        if (item is PendantInfo) {
            return item.getItemId()
        }
        return super.getItemId(p)
    }

    override fun submitList2(data: List<*>, notifySetChanged: Boolean) {
        // items is replaced at once while the differ list updates later, so the two can briefly
        // disagree; notifySetChanged has no effect here.
        items.apply {
            clear()
            addAll(data as List<Any>)
        }
        submitList(data)
    }

    override fun getItemViewType(position: Int): Int {
        val p = realPosition(position)
        val item = getItem(p)
        val data = item.javaClass
        val classFullName = data.name
        // Exact class-name match first, then any box whose class is a supertype, each also needing
        // typeSelector to accept the item. The first registered match wins, and no match throws
        // IllegalStateException.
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
        val position = realPosition(rvPosition)
        val item = getItem(position)
        holder.itemType.itemBinder.invoke(holder, item, position)
    }
}
