package app.ui.adapter;

/**
 * Marks a list adapter whose items the user may reorder by dragging.
 */
public interface ItemDragger {
}
