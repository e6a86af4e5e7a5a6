package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.im.room.RoomSession;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.RoomInfo;
import com.albemex.sdk.request.RoomRequest;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The room's mic-apply withdrawal answers in its own branch of RoomActionCallback, not the join-with-token one. */
@RunWith(RobolectricTestRunner.class)
public class MicApplyCancelTest extends JobTest {
    @Test
    public void withdrawnApplicationLeavesTheMic() throws Exception {
        logIn("5557711");
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Raise hands", created::set);
        int roomId = await(created).data.roomId;
        RoomRequest.RoomUpdateReq mode = new RoomRequest.RoomUpdateReq(roomId);
        mode.title = "Raise hands";
        mode.occupy_mic_mode = 2;
        AtomicReference<Object> updated = new AtomicReference<>();
        AlbeMexManager.modifyRoomInfo(mode, updated::set);
        await(updated);
        logIn("5557712");

        AudioRoomActivity room = RoomRankRedPackageTest.enterRoom(roomId);
        RoomSession session = RoomHelper.roomState;
        assertEquals(2, session.currentRoom.getUpMicMode());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room.binding.btnShangmai.performClick();
        idle(1500);
        assertEquals(2, session.roomStatus);

        // a second tap offers to withdraw the application; confirming it takes the user off the mic
        room.binding.btnShangmai.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_btn).performClick();
        long end = System.currentTimeMillis() + 15000;
        while (session.roomStatus != 3 && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(3, session.roomStatus);
        png(room, "j10-05-mic-apply-withdrawn");
    }
}
