/*
 * Passes its data and type code unchanged to RequestManagerFragment.
 */
package app.task2;

import fragments.RequestManagerFragment;

public final class KeyedObjectTask extends RequestManagerFragment {
    public KeyedObjectTask(Object data, int type) {
        super(data, type);
    }
}
