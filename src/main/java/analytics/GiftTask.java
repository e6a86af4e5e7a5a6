package analytics;

/**
 * Told by the lock-room dialog once its request succeeded: the room was locked with the typed
 * code, or the typed code opened it.
 */
public interface GiftTask {
    void onSuccess();
}
