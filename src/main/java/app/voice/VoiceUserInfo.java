/*
 * VoiceCallStateEvent that carries a call id together with the user's data.
 */
package app.voice;

import com.albemex.sdk.model.UserData;

public final class VoiceUserInfo extends VoiceCallStateEvent {
    public VoiceUserInfo(String callId, UserData userData) {
        super(callId, userData);
    }
}
