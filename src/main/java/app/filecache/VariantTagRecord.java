/*
 * A record whose tag depends on variant: 0 gives 1, 1 gives 5, 2 gives 3, and any other value
 * gives 2.
 */
package app.filecache;

public final class VariantTagRecord extends TaggedRecord {
    public final int variant;

    public VariantTagRecord(int variant) {
        this.variant = variant;
    }

    @Override
    public final byte typeTag() {
        switch (variant) {
            case 0: return (byte)1;
            case 1: return (byte)5;
            case 2: return (byte)3;
            default: return (byte)2;
        }
    }
}
