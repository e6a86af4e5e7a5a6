package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.bitmap.RoomActions;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomDialogHelper$SendInvitePrivateRoomDialog;
import chat.albemex.android.im.room.RoomHelper;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.RoomInfo;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: in a voice room, the owner's person card invites the owner to a private room. */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomInviteTest extends JobTest {
    @Test
    public void inviteFromPersonCard() throws Exception {
        logIn("5550195");
        int owner = UserManager.getUid();
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Invite talk", created::set);
        int roomId = await(created).data.roomId;
        logIn("5550196");
        RoomActions.enterRoom(roomId, null, "test");
        Intent next = nextStarted();
        AudioRoomActivity room = Robolectric.buildActivity(AudioRoomActivity.class, next).setup().get();
        long end = System.currentTimeMillis() + 15000;
        while (RoomHelper.roomState.currentRoom == null && System.currentTimeMillis() < end) {
            idle(100);
        }

        room.showPersonCard(owner, -1);
        RoomPersonCardFragment card = null;
        end = System.currentTimeMillis() + 10000;
        while ((card == null || card.userData == null) && System.currentTimeMillis() < end) {
            idle(100);
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                card = f instanceof RoomPersonCardFragment ? (RoomPersonCardFragment) f : card;
            }
        }
        assertNotNull("card not loaded", card.userData);
        card.getView().findViewById(R.id.btn_invite_private_room).performClick();
        RoomDialogHelper$SendInvitePrivateRoomDialog invite = null;
        end = System.currentTimeMillis() + 10000;
        while (invite == null && System.currentTimeMillis() < end) {
            idle(100);
            for (Fragment f : card.getChildFragmentManager().getFragments()) {
                if (f instanceof RoomDialogHelper$SendInvitePrivateRoomDialog) {
                    invite = (RoomDialogHelper$SendInvitePrivateRoomDialog) f;
                }
            }
        }
        assertNotNull("invite dialog not shown", invite);
        invite.getView().findViewById(R.id.btn_join).performClick();
        end = System.currentTimeMillis() + 10000;
        while (invite.isAdded() && System.currentTimeMillis() < end) {
            idle(100);
        }
        // the server now holds a private room between the two
        AtomicReference<AlbeMexResponse<UserData>> ownerData = new AtomicReference<>();
        UserManager.getUserInfo(owner, ownerData::set);
        assertTrue(await(ownerData).data.privateRoomId > 0);
    }
}
