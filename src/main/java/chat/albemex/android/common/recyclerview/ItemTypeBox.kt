/*
 * Describes one row type for the recycler adapters: the item class and selector that claim a data
 * item, the single view type it reports, how its view binding is inflated and how data is bound to
 * a holder.
 */
package chat.albemex.android.common.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ItemTypeBox(
    val viewType: Int,
    val vbCreator: (inflater: LayoutInflater, parent: ViewGroup) -> ViewBinding,
    dataBinder: SpiritViewHolder.(ViewBinding, binding: Any, position: Int) -> Unit,
    classProvider: () -> Class<*>,
    onViewHolderCreated: SpiritViewHolder.(ViewBinding) -> Unit,
    val typeSelector: (data: Any, position: Int) -> Boolean,
) {
    val itemClass = classProvider.invoke()

    // View type this box reports for its items
    val obtainViewType: (data: Any, position: Int) -> Int
        get() = { _, _ -> viewType }

    // Whether this box creates holders for the given view type
    val supportViewType: (type: Int) -> Boolean
        get() = { it == viewType }

    /**
     * Stores each inflated binding in binding, which viewHolderCreator reads, so this must run
     * first; before any inflation, the creation callback is skipped.
     */
    val itemViewProvider: (parent: ViewGroup, type: Int) -> View = { parent, _ ->
        vbCreator(LayoutInflater.from(parent.context), parent).also { binding = it }.root
    }
    val viewHolderCreator: (SpiritViewHolder) -> Unit = { holder ->
        binding?.let { onViewHolderCreated(holder, it) }
    }
    val itemBinder: (SpiritViewHolder, Any, Int) -> Unit = { holder, item, position ->
        dataBinder(holder, holder.binding, item, position)
    }
    var binding: ViewBinding? = null
}
