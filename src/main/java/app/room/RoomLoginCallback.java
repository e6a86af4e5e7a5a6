/*
 * Handles the result of a login started by RoomStreamHandler.loginRoom. On success, and only if
 * the handler's micSeat still equals the token's roomId, it marks the handler logged in. It then
 * starts the streams for the tracked users and reapplies the mute state.
 */
package app.room;

import com.albemex.sdk.model.room.RtcToken;

import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;

import org.json.JSONObject;

public final class RoomLoginCallback implements IZegoRoomLoginCallback {
    public final RoomStreamHandler room;
    public final RtcToken token;

    public RoomLoginCallback(RoomStreamHandler roomStreamHandler, RtcToken token) {

        this.room = roomStreamHandler;

        this.token = token;

    }

    @Override
    public final void onRoomLoginResult(int  errorCode, JSONObject  extendedData) {
        RoomStreamHandler room = this.room;
        // A changed micSeat, for example 0 after leaveRoom, makes this a stale result, which is
        // ignored.
        if (errorCode == 0 && room.micSeat == this.token.roomId) {
            room.loggedIn = true;
            // The handler's own set is passed in, so nothing counts as removed and every tracked
            // stream is started.
            room.updatePlayingStreams(room.streamUserIds);

            room.engine.mutePublishStreamAudio(room.muted);
        }
    }
}
