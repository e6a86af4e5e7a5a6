/*
 * Exposes the integers from start through end as an indexed list; start 3 and end 5 give size 3
 * and items 3, 4, 5.
 */
package app.range;

import z3.IndexedList;

public final class IntRangeList implements IndexedList {
    public final int start;
    public final int end;

    public IntRangeList(int start, int end) {
        this.start = start;
        this.end = end;
    }

    // Both bounds are inclusive.
    @Override
    public int size() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int idx) {
        // Out-of-range indices yield 0, not an exception.
        if (idx < 0 || idx >= size()) {
            return 0;
        }
        return start + idx;
    }
}
