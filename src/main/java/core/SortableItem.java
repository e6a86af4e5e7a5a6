/*
 * An abstract Comparable base with nothing declared; concrete subclasses provide the ordering.
 */
package core;

public abstract class SortableItem implements Comparable {
}
