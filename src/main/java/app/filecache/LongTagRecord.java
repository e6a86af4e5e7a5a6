/*
 * A tagged record holding a long value under tag 4; the constructor also sets the inherited kind.
 */
package app.filecache;

public final class LongTagRecord extends TaggedRecord {
    public long value;

    public LongTagRecord(int kind, long dataLen) {
        this.kind = kind;
        this.value = dataLen;
    }

    @Override
    public final byte typeTag() {
        return (byte)4;
    }
}
