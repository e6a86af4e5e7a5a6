/*
 * Reuses the nickname editor to rename a room. An unchanged name just closes the screen, and any
 * other name is sent as the room's new title.
 */
package chat.albemex.android.ui.room;

import app.callback.ResponseDispatcher;

import android.os.Bundle;
import android.text.TextUtils;

import chat.albemex.android.ui.mine.NickNameEditActivity;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.request.RoomRequest;

public class RoomEditNameActivity extends NickNameEditActivity {

    public int roomId;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the intent carries no room id.
        roomId = getIntent().getIntExtra("room_id", 0);
    }

    @Override
    public final void submitNickname(String newNickname) {
        // TextUtils.equals also treats two nulls as equal, so an untouched empty name closes the
        // screen without a request.
        if (TextUtils.equals(originalNickname, newNickname)) {
            finish();
            return;
        }

        RoomRequest.RoomUpdateReq req = new RoomRequest.RoomUpdateReq(roomId);
        req.title = newNickname;
        AlbeMexManager.modifyRoomInfo(req, new ResponseDispatcher(this, 26));
    }
}
