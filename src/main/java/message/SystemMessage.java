/*
 * A message fixed to type code 7, whose prefix defaults to "*".
 */
package message;

import core.Message;

public final class SystemMessage extends Message implements ImageMessageKind {
    public SystemMessage() {
        super(7);
    }

    public String prefix = "*";
}
