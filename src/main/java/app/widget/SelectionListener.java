/*
 * Callback for a selected index and for a changed string value.
 */
package app.widget;

public interface SelectionListener {
    void onIndexSelected(int index);

    void onValueChanged(String value);
}
