/*
 * Runs one of two jobs on an AppKVStore, chosen by the mode given at construction. Mode 0 finishes
 * the initial load while holding the store's lock. It sets loaded and wakes one waiter on the keys
 * monitor before any disk read starts. It then fills in a default reader and data length if they
 * are still unset, and logs the elapsed time. Any other mode calls refresh.
 */
package app.filecache;

public final class CacheLoadTask implements Runnable {
    public final int mode;
    public final AppKVStore cache;

    public CacheLoadTask(AppKVStore cache, int sequence) {
        mode = sequence;
        this.cache = cache;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AppKVStore store = cache;
                synchronized (store) {
                    // wake up readers waiting for the load to finish
                    synchronized (store.keys) {
                        store.loaded = true;
                        store.keys.notify();
                    }
                    long startTime = System.nanoTime();
                    if (!store.hasFile() && store.pendingWrites == 0) {
                        store.loadFromDisk();
                    }
                    if (store.reader == null) {
                        store.reader = new com.google.android.gms.internal.play_billing.c_2(AppKVStore.DEFAULT_BUFFER);
                    }
                    if (store.dataLength == 0) {
                        store.dataLength = 12;
                    }
                    // Dividing nanoseconds by 1,000,000 gives whole milliseconds, so 2,500,000 ns
                    // is logged as 2 ms.
                    long useTime = (System.nanoTime() - startTime) / 1000000L;
                    store.log("loading finish, data len:" + store.dataLength + ", get keys:" + store.keys.size() + ", use time:" + useTime
                            + " ms");
                }
                return;
            }
            default:
                cache.refresh();
                return;
        }
    }
}
