/*
 * SessionStore subclass that carries a single immutable text value.
 */
package app.voice;

public final class MatchTextArg extends SessionStore {
    public final String text;

    public MatchTextArg(String text) {
        this.text = text;
    }
}
