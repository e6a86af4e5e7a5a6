/*
 * Open call state tied to one call id and user.
 */
package app.voice

import com.albemex.sdk.model.UserData

open class VoiceCallStateEvent(
    override val callId: String,
    val user: UserData
) : VoiceCallState(), CallIdProvider
