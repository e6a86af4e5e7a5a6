/*
 * Pairs a priority with a value; items compare by priority with the lower one first, so 2 sorts
 * before 5.
 */
package app.filecache;

public final class PriorityItem implements Comparable {
    /** 优先级 */
    public int priority;
    public int value;

    @Override
    public final int compareTo(Object another) {
        PriorityItem other = (PriorityItem) another;
        return this.priority - other.priority;
    }
}
