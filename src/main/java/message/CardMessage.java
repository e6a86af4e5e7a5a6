/*
 * A message with a caller-chosen type code and a title; it counts as both voice and text kinds.
 */
package message;

import core.Message;

public final class CardMessage extends Message implements VoiceMessageKind {
    public CardMessage(int type) {
        super(type);
    }

    public String title;
}
