/*
 * Call state for an invitation: call id, user and optional invite details from a room message.
 */
package app.voice

import chat.albemex.android.im.model.room.RoomEventMsg
import com.albemex.sdk.model.UserData

class VoiceCallInviteEvent(
    override val callId: String,
    val user: UserData,
    val invite: RoomEventMsg.VoiceCallInvite?
) : VoiceCallState(), CallIdProvider
