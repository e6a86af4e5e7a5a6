package comparator

import com.albemex.sdk.model.task.ActivityPendant
import com.albemex.sdk.model.task.PendantInfo

/**
 * Order of the task pendants (kind 2): the app's own pendants (online task, blind box) first,
 * then the activity pendants by their order id.
 */
class PendantComparator(kind: Int) : Comparator<PendantInfo> {
    init {
        require(kind == 2) { "unknown comparator kind $kind" }
    }

    override fun compare(a: PendantInfo, b: PendantInfo): Int = orderOf(a).compareTo(orderOf(b))

    private fun orderOf(info: PendantInfo): Int = if (info is ActivityPendant) info.orderId else Int.MIN_VALUE
}
