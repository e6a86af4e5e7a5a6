/*
 * A tagged record whose type tag comes from variant, which is fixed at construction: 0 gives tag 7
 * and any other value gives 8.
 */
package app.filecache;

public final class SwitchedTagRecord extends TaggedRecordBase {
    public final int variant;

    public SwitchedTagRecord(int kind, int dataLen, Object value, int enc, boolean flag, int variant) {
        super(kind, value, dataLen, enc, flag);
        this.variant = variant;
    }

    @Override
    public final byte typeTag() {
        switch (variant) {
            case 0: return (byte)7;
            default: return (byte)8;
        }
    }
}
