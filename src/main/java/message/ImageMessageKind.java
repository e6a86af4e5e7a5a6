/*
 * A marker interface that adds no members to MessageKind.
 */
package message;

public interface ImageMessageKind extends MessageKind {
}
