/*
 * Describes one queued banner: a layout resource, the callback that binds it, and the data used to
 * order it. Each instance gets its own random UUID tag. As a result, separately created entries
 * practically never compare equal, even when they share a layout and a listener.
 */
package app.util3

import androidx.annotation.LayoutRes
import banner.ViewBindAction
import java.util.UUID

class BannerViewInfo(@param:LayoutRes val layoutId: Int, val viewCreatedListener: ViewBindAction) :
    Comparable<BannerViewInfo> {
    /**
     * Mutable, and left out of equals and hashCode, as is duration.
     */
    var priority: Int = 0
    val tag = UUID.randomUUID().toString()
    val receiveTime: Long = System.currentTimeMillis()
    var duration: Int = 8

    /**
     * Lower priority comes first. On a tie, the later receiveTime wins: two priority-0 entries
     * received at 1000 and 2000 order as 2000 then 1000.
     */
    override fun compareTo(other: BannerViewInfo): Int {
        // 优先级：数值小的排在前面
        if (this.priority != other.priority) {
            return this.priority.compareTo(other.priority)
        }
        // 时间：接收时间晚的排在前面
        return other.receiveTime.compareTo(this.receiveTime)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerViewInfo) return false

        if (layoutId != other.layoutId) return false
        if (viewCreatedListener != other.viewCreatedListener) return false
        if (tag != other.tag) return false
        if (receiveTime != other.receiveTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = layoutId.hashCode()
        result = 31 * result + viewCreatedListener.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + receiveTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerViewInfo(layoutId=$layoutId, onViewCreated=$viewCreatedListener, tag=$tag, receiveTime=$receiveTime)"
    }
}
