/*
 * A pendant drawn from a local resource that carries a click callback and reports a fixed id of
 * 10.
 */
package app.pendant

import com.albemex.sdk.model.task.PendantInfo

class PendantBean(
    private val resId: Int,
    @JvmField val clickAction: () -> Unit
) :
    PendantInfo {
    val remoteImageUrl: String = ""

    override fun getResId(): Int = resId

    override fun getId(): Long {
        return 10L
    }

    // id 固定，同类实例即视为相等
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any two PendantBean instances are equal whatever their resId or clickAction, so
        // collections treat them as one entry.
        return javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
        // Constant, which stays consistent with equals because equals ignores every field.
        return 10L.hashCode()
    }

    override fun toString(): String {
        return "PendantBean(id=10, pendantName=duration_prize, resId=$resId, remoteImageUrl=$remoteImageUrl, click=$clickAction)"
    }
}
