/*
 * Carries a room message's newbie private room info as a SessionStore.
 */
package app.voice

import chat.albemex.android.im.model.room.RoomEventMsg

class NewbiePrivateRoomEvent(
    val newbieInfo: RoomEventMsg.NewbiePrivateRoomInfo
) : SessionStore()
