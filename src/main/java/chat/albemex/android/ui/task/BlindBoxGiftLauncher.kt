/*
 * Marks a blind-box gift send as in progress through the shared flag, then launches
 * SendBlindBoxGift on appScope so the request runs independently of the caller.
 */
package chat.albemex.android.ui.task

import chat.albemex.android.common.util.appScope
import chat.albemex.android.im.model.chat.BlindBoxInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * 发送盲盒礼物
 */
class BlindBoxGiftLauncher(
    private val sending: Ref.BooleanRef,
    private val info: BlindBoxInfo,
    private val receiverId: String?
) : () -> Unit {
    override fun invoke() {
        // The flag is set before launching, so anyone reading it sees the send as started even
        // before the coroutine runs.
        sending.element = true
        appScope.launch(block = SendBlindBoxGift(info, receiverId))
    }
}
