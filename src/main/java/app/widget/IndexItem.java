package app.widget;

/**
 * An entry of the side index bar: the text drawn for it.
 */
public interface IndexItem {
    String getLetter();
}
