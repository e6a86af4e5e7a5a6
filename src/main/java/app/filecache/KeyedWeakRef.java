/*
 * A weak reference carrying a key, so an entry taken from the queue after collection still tells
 * which key it belonged to.
 */
package app.filecache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class KeyedWeakRef extends WeakReference {
    public final String key;

    public KeyedWeakRef(String key, Object value, ReferenceQueue queue) {
        super(value, queue);
        this.key = key;
    }
}
