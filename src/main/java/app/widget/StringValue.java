/*
 * Wraps a string as an index item whose letter is the whole string.
 */
package app.widget;

public final class StringValue implements IndexItem {
    public final String value;

    public StringValue(String str) {
        this.value = str;
    }

    @Override
    public String getLetter() {
        return this.value;
    }
}
