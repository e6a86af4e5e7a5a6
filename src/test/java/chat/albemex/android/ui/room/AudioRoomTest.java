package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import app.bitmap.RoomActions;
import chat.albemex.android.JobTest;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.im.room.RoomSession;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.Room;
import com.albemex.sdk.model.room.RoomInfo;
import com.albemex.sdk.model.room.Seat;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: enter a voice room created by another user through the app's own path, and take a mic seat. */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomTest extends JobTest {
    @Test
    public void enterRoomAndTakeMicSeat() throws Exception {
        logIn("5550101");
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Evening talk", created::set);
        int roomId = await(created).data.roomId;
        logIn("5550102");

        RoomActions.enterRoom(roomId, null, "test");
        Intent next = nextStarted();
        assertEquals(AudioRoomActivity.class.getName(), next.getComponent().getClassName());
        AudioRoomActivity room = Robolectric.buildActivity(AudioRoomActivity.class, next).setup().get();
        RoomSession session = RoomHelper.roomState;
        long end = System.currentTimeMillis() + 15000;
        while (session.currentRoom == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("room not loaded", session.currentRoom);
        assertEquals(roomId, session.currentRoom.roomId);
        assertEquals(3, session.roomStatus);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room.binding.btnShangmai.performClick();
        // the seat is asked for (status 2) and the server seats the user
        assertEquals(2, session.roomStatus);
        boolean seated = false;
        end = System.currentTimeMillis() + 15000;
        while (!seated && System.currentTimeMillis() < end) {
            idle(200);
            AtomicReference<AlbeMexResponse<Room>> detail = new AtomicReference<>();
            AlbeMexManager.getChatRoomInfo(roomId, detail::set);
            for (Seat seat : await(detail).data.seats) {
                seated |= seat.hasUser && UserManager.isSelf(seat.user.userid);
            }
        }
        assertTrue("not seated", seated);
    }
}
