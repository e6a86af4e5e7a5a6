package clicks;

/**
 * An action run by a click that needs no view, e.g. a button of a list row or of a picker.
 */
public interface ClickAction {
    void onClick();
}
