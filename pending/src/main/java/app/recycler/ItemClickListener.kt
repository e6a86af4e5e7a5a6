/*
 * Passes a click on a RecyclerView row on to the adapter, but only while the row's holder still
 * maps to an adapter item. type 0 takes the item-click path, and any other value takes the view-id
 * lookup path.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

class ItemClickListener(val viewHolder: RecyclerView.ViewHolder, val adapter: BaseQuickAdapter<*, *>, val type: Int) : View.OnClickListener {
    override fun onClick (view: View) {
        when (type) {
            0 -> {
                val validPos = viewHolder.bindingAdapterPosition
                // NO_POSITION means the holder no longer maps to an adapter item, so the click is
                // dropped.
                if (validPos != RecyclerView.NO_POSITION) {
                    adapter.c?.onItemClick(adapter, view, validPos)
                }
            }
            else -> {
                if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    androidx.recyclerview.widget.a_2.w(adapter.d.get(view.id))
                }
            }
        }
    }
}
