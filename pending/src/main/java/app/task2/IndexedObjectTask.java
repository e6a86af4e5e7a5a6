/*
 * Passes its data and type code unchanged to RequestManagerFragment.
 */
package app.task2;

import fragments.RequestManagerFragment;

public final class IndexedObjectTask extends RequestManagerFragment {
    public IndexedObjectTask(Object data, int type) {
        super(data, type);
    }
}
