package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import chat.albemex.android.JobTest;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.Room;
import com.albemex.sdk.model.room.RoomInfo;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: the owner renames the room on RoomEditNameActivity; the server keeps the new title. */
@RunWith(RobolectricTestRunner.class)
public class RoomEditNameTest extends JobTest {
    @Test
    public void ownerRenamesRoom() throws Exception {
        logIn("5550301");
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Old name", created::set);
        int roomId = await(created).data.roomId;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomEditNameActivity.class)
                .putExtra("room_id", roomId).putExtra("nick_name", "Old name");
        RoomEditNameActivity screen = Robolectric.buildActivity(RoomEditNameActivity.class, intent).setup().get();
        screen.binding.userEditInputText.setText("Night");
        screen.binding.userEditActionBar.commonActionBarRightBtn.performClick();
        long end = System.currentTimeMillis() + 15000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertTrue("screen not closed after the update", screen.isFinishing());
        AtomicReference<AlbeMexResponse<Room>> detail = new AtomicReference<>();
        AlbeMexManager.getChatRoomInfo(roomId, detail::set);
        assertEquals("Night", await(detail).data.roomName);
    }
}
