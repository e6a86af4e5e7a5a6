package message;

/**
 * Base of the message kinds that a message type declares.
 */
public interface MessageKind {
}
