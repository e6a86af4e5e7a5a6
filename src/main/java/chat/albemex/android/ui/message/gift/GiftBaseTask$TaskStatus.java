package chat.albemex.android.ui.message.gift;

/**
 * Declaration order gives ordinals 0, 1, 2; reordering changes ordinal() and compareTo.
 */
public enum GiftBaseTask$TaskStatus {
    QUEUE,
    RUNNING,
    FINISHED
}
