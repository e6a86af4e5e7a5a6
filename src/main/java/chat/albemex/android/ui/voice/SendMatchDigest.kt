/*
 * Forwards the digest of a match notice to the screen as text.
 */
package chat.albemex.android.ui.voice

import chat.albemex.android.im.model.room.RoomEventMsg
import app.voice.MatchTextArg

internal suspend fun MatchUserViewModel.sendMatchDigest(info: RoomEventMsg.MatchInfo) {
    eventChannel.send(MatchTextArg(info.digest))
}
