package app.callback;

import android.util.SparseLongArray;

import chat.albemex.android.databinding.LayoutRoomGiftEffectBinding;
import chat.albemex.android.ui.message.gift.GiftBaseTask.TaskStatus;

import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.util.ThreadUtil;

import java.util.LinkedList;

/**
 * Runs gift tasks on one effect layer one after another: the head task runs, reports
 * onTaskFinished, and the next one starts.
 */
public class GiftTaskQueue {
    public final LinkedList<GiftTask> tasks = new LinkedList<>();
    /** Entry effect start times by user id, so a user's entry effect plays at most once a minute. */
    public final SparseLongArray lastEntryTimes = new SparseLongArray();
    public final LayoutRoomGiftEffectBinding effectBinding;
    public GiftTask current;

    public GiftTaskQueue(LayoutRoomGiftEffectBinding effectBinding) {
        this.effectBinding = effectBinding;
    }

    public void playNext() {
        if (current != null && current.status != TaskStatus.FINISHED) {
            return;
        }
        current = tasks.poll();
        if (current == null) {
            return;
        }
        if (current instanceof EntryEffectTask) {
            lastEntryTimes.put(((EntryEffectTask) current).user.userid, System.currentTimeMillis());
        }
        current.run();
    }

    public void onTaskFinished(GiftTask task) {
        if (task == current) {
            current = null;
        }
        ThreadUtil.getMainHandler().post(this::playNext);
    }

    /** Queues the gift's effect file to play on this layer. */
    public void playEffect(GiftData gift, String key) {
        EvaAnimOwner task = new EvaAnimOwner(key, gift, this);
        task.binding = effectBinding;
        tasks.add(task);
        playNext();
    }

    public void clear() {
        tasks.clear();
        current = null;
    }
}
