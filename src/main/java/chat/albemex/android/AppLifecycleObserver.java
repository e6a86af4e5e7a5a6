/*
 * Ties process-wide work to the app moving between foreground and background. onStart and onStop
 * mirror each other: online status is set true or false, offline push is told the app is in the
 * foreground or background, the mic-duration task starts or stops, and the audio-room timer starts
 * or is cancelled. onStart does all of this only when a user is logged in, while onStop runs it
 * every time. When a room session is active and the current room is not enabled, going to the
 * background reports a start event and starts timing the exit event, and coming back to the
 * foreground reports that exit event.
 */
package chat.albemex.android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.BaseRoomInfo;

import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.im.room.RoomSession;
import chat.albemex.android.ui.task.TaskHelper;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.tencent.imsdk.v2.V2TIMManager;

import app.chat.im.ImManager;
import app.chat.im.LocalMessageInserter;
import app.notify.AudioRoomNotifier;
import push.FileCallback;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        if (UserManager.isLogin()) {
            UserManager.statusSync(true, null);
            V2TIMManager.getOfflinePushManager().doForeground(new FileCallback(19));
            TaskHelper.startMicDurationTask();
            RoomSession session = RoomHelper.roomState;
            BaseRoomInfo roomInfo = session.currentRoom;
            // A positive sessionState with a non-null room that is not enabled counts as being in
            // a room for these events.
            if (session.sessionState > 0 && roomInfo != null && !roomInfo.enabled) {
                AnalyticsHelper.reportEvent("voice_room_background_exit", roomInfo.buildReportParams());
            }
            AudioRoomNotifier.startTimer();
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        UserManager.statusSync(false, null);
        ImManager im = LocalMessageInserter.manager;
        // The unread total is narrowed to int before it is handed to the offline push manager.
        V2TIMManager.getOfflinePushManager().doBackground((int) im.totalUnreadCount, new FileCallback(18));
        TaskHelper.stopMicDurationTask();
        AnalyticsHelper.doBackground();
        RoomSession session = RoomHelper.roomState;
        BaseRoomInfo roomInfo = session.currentRoom;
        if (session.sessionState > 0 && roomInfo != null && !roomInfo.enabled) {
            AnalyticsHelper.reportEvent("voice_room_background_start", roomInfo.buildReportParams());
            // The exit event's timer starts only after the background-start event has been
            // reported.
            AnalyticsHelper.startTime("voice_room_background_exit");
        }
        AudioRoomNotifier.cancelTimer();
    }
}
