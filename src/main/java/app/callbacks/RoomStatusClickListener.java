/*
 * Enters the given user's room when clicked. Type 0 passes no view and the profile page's
 * room-online-status label as the source name; any other type passes the clicked view and the
 * private chat room-online-status label.
 */
package app.callbacks;

import android.view.View;

import app.bitmap.RoomActions;

import com.albemex.sdk.model.UserData;

public final class RoomStatusClickListener implements View.OnClickListener {

    public final int type;
    public final UserData data;

    public RoomStatusClickListener(int type, UserData data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        View view2 = switch (this.type) {
            case 0 -> {
                yield null;
            }
            default -> {
                yield view;
            }
        };
        String refName = switch (this.type) {
            case 0 -> "个人主页房间在线状态";
            default -> "私聊中房间在线状态";
        };
        RoomActions.enterRoom(this.data.roomId, view2, refName);
    }
}
