/*
 * Carries a room message's match info as a SessionStore.
 */
package app.voice

import chat.albemex.android.im.model.room.RoomEventMsg

class MatchEvent(
    val matchInfo: RoomEventMsg.MatchInfo
) : SessionStore()
