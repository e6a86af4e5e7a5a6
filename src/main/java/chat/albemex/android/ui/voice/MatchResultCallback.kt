/*
 * Routes random-match IM messages to a MatchUserAnswerViewModel: a start command reports a match
 * and a fail command reports a cancel, each forwarded to the view model's callback on its
 * viewModelScope. Messages whose matchId differs from the view model's current matchInfo, or whose
 * cmd is neither, are ignored.
 */
package chat.albemex.android.ui.voice

import androidx.lifecycle.viewModelScope
import chat.albemex.android.im.model.CustomMessageData
import chat.albemex.android.im.model.room.RoomEventMsg
import kotlinx.coroutines.launch
import app.chat.im.MessageConsumer

class MatchResultCallback(private val viewModel: MatchUserAnswerViewModel) : MessageConsumer {
    override fun accept(c: CustomMessageData<*>) {
        val matchInfo = viewModel.matchInfo

        when(c.cmd){
            "random_speech_start" -> {
                // The payload is cast without a check, so a start or fail message carrying another
                // data type throws here.
                val info = c.data as RoomEventMsg.MatchInfo

                if (info.matchId == matchInfo.matchId) {
                    viewModel.viewModelScope.launch {
                        viewModel.callback.onMatched(info)
                    }
                }
            }
            "random_speech_match_fail" -> {
                val info = c.data as RoomEventMsg.MatchInfo

                if (info.matchId == matchInfo.matchId) {
                    viewModel.viewModelScope.launch {
                        viewModel.callback.onMatchCanceled(info)
                    }
                }
            }
        }
    }
}
