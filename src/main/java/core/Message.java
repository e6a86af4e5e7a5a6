package core;

/**
 * A message with its numeric type; the subclasses add their own fields.
 */
public class Message {
    public final int type;

    public Message(int type) {
        this.type = type;
    }
}
