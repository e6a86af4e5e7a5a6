/*
 * Base for records that carry an int kind and a one-byte tag defined by the subclass.
 */
package app.filecache;

public abstract class TaggedRecord {
    public int kind;

    public abstract byte typeTag();
}
