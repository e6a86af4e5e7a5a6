/*
 * Hands out queued work by id. dispatch removes the Runnable stored under taskId and runs it on
 * the shared file executor, wrapped together with this queue and the id. When nothing is stored
 * under that id, the id is removed from pendingKeys instead.
 */
package app.filecache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class PendingTaskQueue {
    public static final HashSet pendingKeys = new HashSet<>();
    public static final HashMap pendingTasks = new HashMap<>();

    public final synchronized void dispatch(String taskId) {
        Runnable worker = (Runnable) pendingTasks.remove(taskId);

        if (worker != null) {
            Executor executor = FileUtils.getExecutor();
            androidx.room.e_2 runnable = new androidx.room.e_2(this, worker, taskId);
            ((ThreadPoolExecutor)executor).execute(runnable);
        } else {
            pendingKeys.remove(taskId);
        }
    }
}
