/*
 * Adapts a room API reply for a RoomJoinCallback. It copies the status and message into a new
 * response and wraps the data, as a PrivateRoomWrapper for kind 0 and as a VoiceRoomInfo for any
 * other kind, before passing it on.
 */
package analytics;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.PrivateRoom;
import com.albemex.sdk.model.room.Room;

public final class RoomResponseMapper<T> implements AlbeMexCallback<T> {
    public final int kind;
    public final AlbeMexCallback delegate;

    public RoomResponseMapper(RoomJoinCallback callback, int kind) {
        this.kind = kind;
        this.delegate = callback;
    }

    @Override
    public final void onResponse(AlbeMexResponse<T> response) {
        switch (kind) {
            case 0: {
                AlbeMexResponse result = new AlbeMexResponse<>();
                result.status = response.status;
                result.msg = response.msg;
                Object data = response.data;
                // Null data stays null, so the delegate still sees the status and message; data of
                // the wrong type for the kind fails the cast.
                result.data = data != null ? new PrivateRoomWrapper((PrivateRoom) data) : null;
                delegate.onResponse(result);
                return;
            }

            default: {
                AlbeMexResponse result = new AlbeMexResponse<>();
                result.status = response.status;
                result.msg = response.msg;
                Object data = response.data;
                result.data = data != null ? new VoiceRoomInfo((Room) data) : null;
                delegate.onResponse(result);
            }
        }
    }
}
