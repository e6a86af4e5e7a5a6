/*
 * Handles a long press on a row by looking up the pressed view's id in adapter.e, only while the
 * holder still has a position.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

class ItemLongClickListener(val viewHolder: RecyclerView.ViewHolder, val adapter: BaseQuickAdapter<*, *>) : View.OnLongClickListener {
    override fun onLongClick (view: View): Boolean {
        if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            androidx.recyclerview.widget.a_2.w(adapter.e.get(view.id))
        }
        // Returning false leaves the long press unconsumed.
        return false
    }
}
