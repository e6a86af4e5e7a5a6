/*
 * Collects objects in an ArrayList, either one at a time or by spreading an array, collection,
 * iterable or iterator into it. takeFirst hands the first element to a callback while holding the
 * list's lock.
 */
package app.widget;

import app.core.FeatureCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ListBuilder2 {

    public final ArrayList items;

    public ListBuilder2() {
        items = new ArrayList();
    }

    public ListBuilder2(int initialCapacity) {
        items = new ArrayList(initialCapacity);
    }

    public void add(Object item) {
        items.add(item);
    }

    /**
     * Null is ignored. The type checks run in this order so that a Collection takes the bulk
     * addAll path before the general Iterable loop. An Iterator is drained. Any other type,
     * including a primitive array such as int[], throws UnsupportedOperationException.
     */
    public void addAll(Object items) {
        if (items == null) {
            return;
        }
        if (items instanceof Object[]) {
            Object[] objArr = (Object[]) items;
            if (objArr.length > 0) {
                // Capacity grows once for the whole array; an empty array adds nothing.
                this.items.ensureCapacity(this.items.size() + objArr.length);
                Collections.addAll(this.items, objArr);
                return;
            }
            return;
        }
        if (items instanceof java.util.Collection) {
            this.items.addAll((java.util.Collection) items);
            return;
        }
        if (items instanceof Iterable) {
            for (Object obj : (Iterable) items) {
                this.items.add(obj);
            }
            return;
        }
        if (items instanceof Iterator) {
            Iterator<Object> it = (Iterator) items;
            while (it.hasNext()) {
                this.items.add(it.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(items.getClass()));
        }
    }

    public void takeFirst(FeatureCallback featureCallback) {
        // With an empty list the method returns without calling the callback.
        synchronized (this.items) {
            Iterator it = this.items.iterator();
            if (it.hasNext()) {
                featureCallback.failUnsupported(it.next());

                throw null;
            }
        }
    }
}
