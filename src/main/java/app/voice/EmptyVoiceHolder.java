/*
 * Stateless VoiceCallState subclass shared through one static instance.
 */
package app.voice;

public final class EmptyVoiceHolder extends VoiceCallState {
    public static final EmptyVoiceHolder instance = new EmptyVoiceHolder();
}
