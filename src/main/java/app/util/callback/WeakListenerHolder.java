/*
 * Pairs a weakly held object with a strongly held ResultListener; only ref's referent can be
 * collected.
 */
package app.util.callback;

import java.lang.ref.WeakReference;

public final class WeakListenerHolder {

    public final WeakReference ref;

    public final ResultListener listener;

    public WeakListenerHolder(WeakReference ref, ResultListener listener) {
        this.ref = ref;
        this.listener = listener;
    }
}
