/*
 * Routes incoming custom room messages about voice matching to MatchUserViewModel, but ignores
 * them all while no match is pending in the shared MatchUserViewModel.matchId. Fail and start
 * commands clear that id before passing their MatchInfo payload on. Accept commands go on only
 * when the payload's id equals the pending one. Each handler runs in the view model's
 * viewModelScope.
 */
package chat.albemex.android.ui.voice

import androidx.lifecycle.viewModelScope
import chat.albemex.android.im.model.CustomMessageData
import chat.albemex.android.im.model.room.RoomEventMsg
import app.chat.im.MessageConsumer
import kotlinx.coroutines.launch

class MatchMessageListener(val viewModel: MatchUserViewModel) : MessageConsumer {
    override fun accept(msg: CustomMessageData<*>) {
        // Any command that arrives while matchId is null is dropped, including newbie private room
        // success, which never checks the id itself.
        val matchId = MatchUserViewModel.matchId ?: return
        when (msg.cmd) {
            "random_speech_match_fail" -> {
                MatchUserViewModel.matchId = null
                val data = msg.data as RoomEventMsg.MatchInfo
                viewModel.viewModelScope.launch { viewModel.sendMatchDigest(data) }
            }
            "random_speech_invitee_accept" -> {
                val data = msg.data as RoomEventMsg.MatchInfo
                // An accept for an older or different match id is ignored.
                if (data.matchId == matchId) {
                    viewModel.viewModelScope.launch { viewModel.confirmMatchFlow(matchId) }
                }
            }
            "random_speech_start" -> {
                MatchUserViewModel.matchId = null
                val data = msg.data as RoomEventMsg.MatchInfo
                viewModel.viewModelScope.launch { viewModel.sendMatchEvent(data) }
            }
            "newbie_private_room_match_success" -> {
                val data = msg.data as RoomEventMsg.NewbiePrivateRoomInfo
                viewModel.viewModelScope.launch { viewModel.sendNewbiePrivateRoomEvent(data) }
            }
        }
    }
}
