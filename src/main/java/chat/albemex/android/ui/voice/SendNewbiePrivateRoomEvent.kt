/*
 * Wraps a newbie private room notice in an event and sends it through the view model's channel.
 */
package chat.albemex.android.ui.voice

import chat.albemex.android.im.model.room.RoomEventMsg
import app.voice.NewbiePrivateRoomEvent

internal suspend fun MatchUserViewModel.sendNewbiePrivateRoomEvent(info: RoomEventMsg.NewbiePrivateRoomInfo) {
    eventChannel.send(NewbiePrivateRoomEvent(info))
}
