/*
 * A marker that extends MessageKind with no members of its own; VoiceMessageKind extends it.
 */
package message;

public interface TextMessageKind extends MessageKind {
}
