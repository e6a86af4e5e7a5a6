/*
 * A Robolectric test of the party tab. One member creates a room through the SDK. A second member
 * opens MainActivity on the party tab, where the test polls the square fragment's children for the
 * PartyFragment until its list shows rooms, and checks that the only room is the first member's.
 * The test then checks layout, opens My rooms, and creates a room through the create dialog, which
 * must start AudioRoomActivity with a new room id. Finally it clears the guide flag, opens a fresh
 * main screen, and waits for the newbie guide dialog to sit over the create icon and close on
 * confirm.
 */
package chat.albemex.android.ui.square;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.guide.NewbieGuideUtils;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomDialogHelper$CreateRoomDialog;
import chat.albemex.android.ui.room.AudioRoomActivity;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.RoomInfo;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J08: the party tab lists the rooms of the API; creating a room with a typed name enters it. */
@RunWith(RobolectricTestRunner.class)
public class PartyRoomTest extends JobTest {
    @Test
    public void partyTabListsRoomsAndCreatesOne() throws Exception {
        logIn("5550801", "Ana");
        // The SDK callback stores its response in this reference, and await reads it back.
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> made = new AtomicReference<>();
        UserManager.createRoom("Ana's room", made::set);
        int anaRoom = await(made).data.roomId;
        logIn("5550802");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "party");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The second entry of fragments is cast to SquareMainFragment, which hosts the party page.
        SquareMainFragment square = (SquareMainFragment) main.fragments[1];

        PartyFragment party = null;
        // Polling every 100 ms stops after 15 seconds, so the asserts below report whether the
        // page or its rooms are missing.
        long end = System.currentTimeMillis() + 15000;
        while ((party == null || party.roomAdapter.getItemCount() == 0) && System.currentTimeMillis() < end) {
            idle(100);
            for (Fragment f : square.getChildFragmentManager().getFragments()) {
                if (f instanceof PartyFragment) {
                    party = (PartyFragment) f;
                }
            }
        }
        assertNotNull("no party page", party);
        // Exactly one room is listed, and it is the first member's.
        assertEquals(1, party.roomAdapter.getItemCount());
        assertEquals(anaRoom, party.roomAdapter.getCurrentList().get(0).id);
        // the room row's three words share it, each on one line
        png(main, "j08-00-party-page");
        // The create label must fit on one line.
        assertEquals(1, ((TextView) party.requireView().findViewById(R.id.create_room_icon_text)).getLineCount());
        // This swipe brings the room list into view so its first row can be checked, and the
        // opposite swipe below restores the page before My rooms is tapped.
        swipe(party.binding.btnFriendRoom, -1000);
        png(main, "j08-01-party-rooms");
        assertTrue(onScreen(party.binding.recyclerView.getChildAt(0)));

        swipe(party.binding.recyclerView, 1000);
        // My rooms lists the rooms under their headers, with no empty-list words above them
        tap(party.binding.btnFriendRoom);
        MyRoomListActivity mine = open(MyRoomListActivity.class);
        // My rooms loads asynchronously, so this waits until its first page has rows.
        until(() -> mine.fragments[0].roomListAdapter.getItemCount() > 0);
        idle(500);
        png(mine, "j08-02-my-rooms");
        // With rows present, the empty-list view must not be on screen.
        assertFalse(onScreen(mine.fragments[0].binding.listEmptyView));
        assertTrue(onScreen(mine.fragments[0].binding.listRecyclerView.getChildAt(0)));
        // its tabs lie above the rooms
        assertTrue(mine.findViewById(R.id.my_follow_tab_layout).getBottom() <= mine.findViewById(R.id.my_follow_list_viewpager).getTop());
        // My rooms is closed so the following taps reach the party page.
        mine.finish();

        tap(party.binding.createRoomBtn);
        // The create dialog is a child fragment of the party page, found by its tag.
        RoomDialogHelper$CreateRoomDialog dialog =
                (RoomDialogHelper$CreateRoomDialog) party.getChildFragmentManager().findFragmentByTag("create_room");
        assertNotNull(dialog);
        dialog.binding.dialogCreateRoomEdit.setText("Kim's room");
        tap(dialog.binding.confirmBtn);

        Intent next = nextStarted();
        assertEquals(AudioRoomActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra reads as 0, which the next check rejects.
        int room = next.getIntExtra("room_id", 0);
        assertTrue(room > 0);
        // The id differs from the first member's, so a new room was made.
        assertNotEquals(anaRoom, room);

        // with a room of her own, her next party page shows the newbie guide at its create icon
        NewbieGuideUtils.functionGuideShown = null; // a new process reads the flag from the user's store
        logIn("5550802");
        // A new MainActivity built from the same intent gives a fresh party page.
        SquareMainFragment square2 = (SquareMainFragment) Robolectric.buildActivity(MainActivity.class, intent).setup().get().fragments[1];
        AtomicReference<PartyFragment> party2 = new AtomicReference<>();
        // Polls until a PartyFragment is attached and its child manager holds the guide dialog.
        until(() -> {
            square2.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PartyFragment)
                    .forEach(f -> party2.set((PartyFragment) f));
            return party2.get() != null && party2.get().getChildFragmentManager().findFragmentByTag("PartyRoomNewbieGuideDialog") != null;
        });
        PartyRoomNewbieGuideDialog guide = (PartyRoomNewbieGuideDialog) party2.get().getChildFragmentManager().findFragmentByTag("PartyRoomNewbieGuideDialog");
        idle(500);
        png(guide.getDialog().getWindow().getDecorView(), "j08-03-newbie-guide");
        int[] icon = new int[2];
        int[] card = new int[2];
        party2.get().binding.createRoomIcon.getLocationOnScreen(icon);
        guide.requireView().findViewById(R.id.guide_layout).getLocationOnScreen(card);
        // Equal screen locations mean the guide card starts exactly at the create icon.
        assertArrayEquals(icon, card);
        assertTrue(wholly(guide.requireView().findViewById(R.id.guide_layout)));
        tap(guide.requireView().findViewById(R.id.btn_confirm));
        // After confirm the dialog fragment no longer holds a dialog.
        assertNull(guide.getDialog());
    }
}
