/*
 * Relays the outcome of a match to the UI as events on a rendezvous channel, read through
 * matchEvents. IM match and cancel callbacks send a MatchEvent or the digest text. answerMatch
 * turns the server status into a message. resultCallback is added to the local message inserter's
 * listeners on creation and removed in onCleared. Every send runs in viewModelScope, so pending
 * sends and delays stop once the model is cleared.
 */
package chat.albemex.android.ui.voice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.im.ImManager
import app.chat.im.LocalMessageInserter
import app.voice.MatchEvent
import app.voice.MatchTextArg
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.im.model.room.RoomEventMsg
import com.albemex.sdk.model.AlbeMexResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MatchUserAnswerViewModel(val matchInfo: RoomEventMsg.MatchInfo) : ViewModel() {

    /**
     * Reset to false by answerMatch when the status is negative.
     */
    var isAnswering = false

    private val matchFlow = Channel<Any>()
    val matchEvents = matchFlow.receiveAsFlow()
    val callback = object : ImManager.Callback {
        override fun onMatched(info: RoomEventMsg.MatchInfo) {
            viewModelScope.launch {
                matchFlow.send(MatchEvent(info))
            }
        }

        override fun onMatchCanceled(info: RoomEventMsg.MatchInfo) {
            viewModelScope.launch {
                matchFlow.send(MatchTextArg(info.digest))
            }
        }
    }

    /** Passes on the start or failure of this match only. */
    private val resultCallback = MatchResultCallback(this)

    init {
        // Paired with the removal in onCleared, so the listener list drops this model once it is
        // cleared.
        LocalMessageInserter.manager.listeners.add(resultCallback)
    }

    fun answerMatch(matchResult: AlbeMexResponse<*>) {
        viewModelScope.launch {
            val status = matchResult.status
            // A negative status cancels with a message, and status 5 waits for a timeout text. Any
            // other status shows the server message at once, e.g. status 0 sends msg right away.
            if (status < 0) {
                isAnswering = false
                // Status -100 with need_coin true cancels with the coin hint as the message.
                if (status == -100 && matchResult.extra?.get("need_coin")?.asBoolean == true) {
                    cancel(matchResult.extra?.get("need_coin_hint")?.asString ?: matchResult.msg)
                } else {
                    cancel(matchResult.msg)
                }
            } else if (status != 5) {
                matchFlow.send(MatchTextArg(matchResult.msg))
            } else {
                // 10秒后显示超时提示语
                delay(10000L)
                matchFlow.send(MatchTextArg(AlbeMexAPP.instance.getString(R.string.calling_timeout)))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        LocalMessageInserter.manager.listeners.remove(resultCallback)
    }

    fun cancel(msg: String?) {
        viewModelScope.launch {
            matchFlow.send(MatchTextArg(msg))
        }
    }
}
