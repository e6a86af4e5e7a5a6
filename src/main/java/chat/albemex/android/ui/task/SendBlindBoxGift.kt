/*
 * Builds a room gift request for one unit of the blind box's gift in its room, addressed to
 * receiverId, and sends it through UserManager with no callback.
 */
package chat.albemex.android.ui.task

import chat.albemex.android.im.model.chat.BlindBoxInfo
import com.albemex.sdk.UserManager
import com.albemex.sdk.request.RoomRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 自动送礼物
 */
class SendBlindBoxGift(private val info: BlindBoxInfo, private val receiverId: String?): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val req = RoomRequest.SendRoomGiftReq()
        req.room_id = info.roomId
        // receiverId may be null and is passed through unchanged.
        req.receiver_ids = receiverId
        req.gift_id = info.giftId
        req.count = 1
        UserManager.sendGift(req, null)
    }
}
