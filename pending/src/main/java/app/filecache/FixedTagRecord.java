/*
 * A tagged record whose type tag is always 6; all other state is handled by TaggedRecordBase.
 */
package app.filecache;

public final class FixedTagRecord extends TaggedRecordBase {
    public FixedTagRecord(int kind, Object value, int dataLen, int enc, boolean flag) {
        super(kind, value, dataLen, enc, flag);
    }

    @Override
    public final byte typeTag() {
        return (byte)6;
    }
}
