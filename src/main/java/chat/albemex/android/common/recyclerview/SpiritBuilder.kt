package chat.albemex.android.common.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Collects the item types of a list one by one (each gets the next view type) together with the
 * list data, for the adapter it builds.
 */
abstract class SpiritBuilder {
    /** View type for the next registered ItemTypeBox. */
    var nextViewType = 0

    /** The data last handed to the adapter. */
    var currentList: List<Any?>? = null

    /** Set when the data changed and the adapter has not been told yet. */
    var shouldRefresh = false

    abstract val adapter: RecyclerView.Adapter<*>

    fun notifyDataChanged() {
        shouldRefresh = true
    }
}
