/*
 * Runs the on-mic duration task once per second: it fetches the task if none is cached, then shows
 * its text, decrements its duration and reports it. The loop ends once the scope is cancelled, the
 * room locks, the user leaves the mic or micSession is null.
 */
package chat.albemex.android.ui.task

import com.albemex.sdk.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun TaskHelper.micDurationLoop(scope: CoroutineScope) {
        if (currentOnlineTask == null) {
            currentOnlineTask = fetchMicDurationTask(micSession)
        }

        // The first tick runs before the session checks; the loop keeps going while the user stays on the mic.
        do {
            val task = currentOnlineTask
            if (task != null) {
                // A zero lastReportTime is replaced with the current time, once per task.
                if (task.lastReportTime == 0L) {
                    task.lastReportTime = System.currentTimeMillis()
                }

                updateTaskText(50L, buildDurationSpan(task))
                task.setDuration(task.getDuration() - 1)
                reportOnlineDuration(task)
                delay(1000L)
            } else {
                // With no task, the loop stops the mic task and removes it instead of counting.
                stopMicDurationTask()
                removeBroadcasterMicTask()
            }
        } while (scope.isActive &&
            micSession?.isRoomLocked() == false &&
            micSession?.userIds?.contains(UserManager.getUid()) == true
        )
    }
