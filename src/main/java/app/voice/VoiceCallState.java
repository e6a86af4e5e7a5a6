package app.voice;

/**
 * State of the one 1v1 voice call: idle (EmptyVoiceHolder), outgoing (VoiceCallStateEvent, with
 * VoiceUserInfo for a matched call) or incoming (VoiceCallInviteEvent).
 */
public abstract class VoiceCallState {
}
