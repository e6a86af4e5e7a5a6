/*
 * Wraps a match notice in a MatchEvent and sends it to the screen.
 */
package chat.albemex.android.ui.voice

import chat.albemex.android.im.model.room.RoomEventMsg
import app.voice.MatchEvent

internal suspend fun MatchUserViewModel.sendMatchEvent(info: RoomEventMsg.MatchInfo) {
    eventChannel.send(MatchEvent(info))
}
