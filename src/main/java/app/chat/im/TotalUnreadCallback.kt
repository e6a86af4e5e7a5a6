package app.chat.im

import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The total unread count read once after login; it is handled like a later change of the count.
 */
class TotalUnreadCallback(private val im: ImManager) : V2TIMValueCallback<Long> {
    override fun onSuccess(count: Long?) {
        UnreadCountListener(im).onTotalUnreadMessageCountChanged(count ?: 0L)
    }

    override fun onError(code: Int, desc: String?) {}
}
