/*
 * Defines the queued, running and finished task states as a nested enum.
 */
package chat.albemex.android.ui.message.gift;

public class GiftBaseTask {
public enum TaskStatus {
    QUEUE,
    RUNNING,
    FINISHED
}
}
