/*
 * Handles the reply to a mic-duration task report and does nothing when the response is not a
 * success. If today's mic duration task is off, it stops and removes the local mic tasks.
 * Otherwise it makes the returned session the current online task, stamped with the report time. A
 * new session also shows a reward dialog on the current activity.
 */
package chat.albemex.android.ui.task;

import app.ui.ActivityTracker;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.OnlineTask;
import com.albemex.sdk.model.task.PostTaskInfo;

public final class MicTaskResponseCallback implements AlbeMexCallback {
    /**
     * Copied into lastReportTime of whichever session becomes current.
     */
    public final long reportTime;

    public MicTaskResponseCallback(long reportTime) {
        this.reportTime = reportTime;
    }

    @Override
    public final void onResponse(AlbeMexResponse albeMexResponse) {
        if (albeMexResponse.isSuccess()) {
            // On success the data is cast to PostTaskInfo, so a different payload type would throw
            // ClassCastException.
            PostTaskInfo postTaskInfo = (PostTaskInfo) albeMexResponse.data;
            if (!postTaskInfo.today_mic_duration_task) {
                TaskHelper.stopMicDurationTask();
                TaskHelper taskHelper = TaskHelper.INSTANCE;
                TaskHelper.removeBroadcasterMicTask();
                return;
            }
            // A new session takes precedence. The old session is used only when no new one came
            // back, and then no dialog is shown.
            OnlineTask onlineTask = postTaskInfo.new_session_info;
            long time = this.reportTime;
            if (onlineTask != null) {
                TaskHelper.currentOnlineTask = onlineTask;
                onlineTask.lastReportTime = time;
                ActivityTracker.runOnCurrentActivity(new OnlineTaskRewardDialogAction(albeMexResponse));
                return;
            }
            OnlineTask onlineTask2 = postTaskInfo.old_session_info;
            if (onlineTask2 != null) {
                TaskHelper.currentOnlineTask = onlineTask2;
                onlineTask2.lastReportTime = time;
            }
        }
    }
}
