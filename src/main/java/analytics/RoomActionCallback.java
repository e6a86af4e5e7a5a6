/*
 * Each branch reads the RoomSession given at construction and the response's success flag.
 * Successful token replies are cast to RtcToken and handed to the session's stream handler;
 * failures in actions 1 and 3 show the server message as a toast.
 */
package analytics;

import android.text.TextUtils;

import app.common.CommonUtils;
import app.room.RoomStreamHandler;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomSession;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.RtcToken;

import toast.ToastUtils2;

/**
 * Handles four room API replies, chosen by action: 0 renews the RTC token, 1 answers a mic
 * request, 3 a withdrawn mic application, and any other value joins using the returned token.
 */
public final class RoomActionCallback<T> implements AlbeMexCallback<T> {
    public final int action;
    public final RoomSession room;

    public RoomActionCallback(RoomSession session, int action) {
        this.action = action;
        this.room = session;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        switch (action) {
            case 0: {
                RoomSession session = room;
                session.getClass();
                // On success the engine's token is renewed only when a channel name came back, but
                // publishing is stopped on every successful reply, even when the data is null.
                if (response.isSuccess()) {
                    RoomStreamHandler streamHandler = session.roomCallback;
                    RtcToken data = (RtcToken) response.data;
                    if (data != null) {
                        streamHandler.getClass();
                        if (!TextUtils.isEmpty(data.channelName)) {
                            streamHandler.engine.renewToken(data.channelName, data.rtcToken);
                        }
                    }
                    streamHandler.engine.stopPublishingStream();
                }
                return;
            }

            case 1: {
                RoomSession session = room;
                // Action 1 does nothing once the session has no current room, so a reply that
                // arrives after leaving is dropped.
                if (session.currentRoom != null) {
                    if (response.isSuccess()) {
                        // In up-mic mode 2, a user who is neither owner nor admin sees the
                        // request-in-progress toast, and the join still goes ahead.
                        if (session.currentRoom.getUpMicMode() == 2 && !session.currentRoom.isOwnerOrAdmin()) {
                            int toast_up_mic_reqing = R.string.toast_up_mic_reqing;
                            CommonUtils.showToast(AlbeMexAPP.instance.getString(toast_up_mic_reqing));
                        }
                        session.roomCallback.joinRoom((RtcToken) response.data);
                    } else {
                        ToastUtils2.showMessage(response.msg);
                        // A failure sets the room status to 3 unless the status is -2000, which
                        // leaves the room status unchanged.
                        if (response.status != -2000) {
                            session.setRoomStatus(3);
                        }
                    }
                }
                return;
            }

            case 3:
                // A withdrawn mic application: the user is back off the mic.
                if (response.isSuccess()) {
                    room.setRoomStatus(3);
                } else {
                    ToastUtils2.showMessage(response.msg);
                }
                return;

            default: {
                // Any other action joins with the returned token on success and ignores failures
                // without a message.
                RoomSession session = room;
                session.getClass();
                if (response.isSuccess()) {
                    session.roomCallback.joinRoom((RtcToken) response.data);
                }
            }
        }
    }
}
