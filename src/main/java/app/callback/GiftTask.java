/*
 * Base for queued gift and effect tasks: each task has a key, optional gift data, a status that
 * starts at QUEUE, and the queue it reports to when it is done.
 */
package app.callback;

import chat.albemex.android.ui.message.gift.GiftBaseTask.TaskStatus;

import com.albemex.sdk.model.GiftData;

public abstract class GiftTask implements Runnable {
    public final String key;
    public GiftData gift;
    /**
     * The subclasses shown move this to RUNNING in run and to FINISHED when they end.
     */
    public TaskStatus status = TaskStatus.QUEUE;
    public GiftTaskQueue listener;

    public GiftTask(String key, GiftData gift, GiftTaskQueue listener) {
        this.key = key;
        this.listener = listener;
        this.gift = gift;
    }
}
