package app.widget;

/**
 * What a SlideIndexBar reports a touched letter to; the bar scrolls the list of the screen that
 * the listener names.
 */
public interface IndexTouchListener {
}
