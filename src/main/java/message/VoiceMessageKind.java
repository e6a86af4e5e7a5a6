/*
 * A marker that joins MessageKind and TextMessageKind, so its implementers count as both.
 */
package message;

public interface VoiceMessageKind extends MessageKind, TextMessageKind {
}
