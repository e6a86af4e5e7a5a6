package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.GiftAnimator;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.UserEnterRoomBean;
import chat.albemex.android.im.room.RoomDialogHelper$CreateRoomDialog;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.im.room.RoomSession;
import chat.albemex.android.ui.square.PartyFragment;
import chat.albemex.android.ui.square.SquareMainFragment;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.Room;
import com.albemex.sdk.model.room.Seat;
import com.albemex.sdk.request.AlbeMexRequest;
import com.tencent.imsdk.v2.ImService;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J10: from the party tab a user creates a room, enters it, takes a mic seat and leaves it, and talks in the room;
 * another member's entry shows as a row and starts their entry effect; the server's public message and newbies' private
 * room invitations show as rows.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomTest extends JobTest {
    @Test
    public void createRoomTakeAndLeaveSeatAndTalk() throws Exception {
        // a second member, who will talk in the room from another device
        logIn("5558201", "Ana 5558201");
        String guest = String.valueOf(UserManager.getUid());
        String guestToken = UserManager.getAccessToken();
        logIn("5557201");
        // she wears an entry effect: this user's member card gives her a week of VIP, which holds the "Comet entry"
        server.giveMemberCards(UserManager.getUid(), 3, 1);
        AtomicReference<Object> vip = new AtomicReference<>();
        AlbeMexManager.sendRequest(new AlbeMexRequest.GiveVipOrCoinReq(Integer.parseInt(guest), 3, 1), vip::set);
        await(vip);
        postAs(guestToken, "/api/dressup/v2/prop/use", "{\"prop_id\": 301, \"use\": true}");
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "party");
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, tab).setup();
        MainActivity main = mainScreen.get();
        SquareMainFragment square = (SquareMainFragment) main.fragments[1];
        AtomicReference<PartyFragment> party = new AtomicReference<>();
        until(() -> {
            for (Fragment f : square.getChildFragmentManager().getFragments()) {
                if (f instanceof PartyFragment) {
                    party.set((PartyFragment) f);
                }
            }
            return party.get() != null;
        });
        png(main, "j10-01-party");

        party.get().binding.createRoomBtn.performClick();
        idle(300);
        RoomDialogHelper$CreateRoomDialog create = (RoomDialogHelper$CreateRoomDialog)
                party.get().getChildFragmentManager().findFragmentByTag("create_room");
        create.binding.dialogCreateRoomEdit.setText("Evening talk");
        png(create.getDialog().getWindow().getDecorView(), "j10-02-create");
        tap(create.binding.confirmBtn);

        Intent next = nextStarted();
        assertEquals(AudioRoomActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<AudioRoomActivity> roomScreen = Robolectric.buildActivity(AudioRoomActivity.class, next).setup();
        AudioRoomActivity room = roomScreen.get();
        RoomSession session = RoomHelper.roomState;
        until(() -> session.currentRoom != null);
        int roomId = session.currentRoom.roomId;
        assertEquals("Evening talk", room.binding.roomName.getText().toString());
        assertEquals(3, session.roomStatus);
        png(room, "j10-03-room");
        // the seats (both rows) and the messages below them are on the screen
        RecyclerView seats = room.findViewById(R.id.mic_seats_layout);
        assertEquals(8, seats.getChildCount());
        assertTrue(onScreen(seats.getChildAt(7).findViewById(R.id.name)) && onScreen(room.binding.messages));

        // up: the server seats the user and tells the room through its IM group
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(room.findViewById(R.id.btn_shangmai_text));
        until(() -> session.roomStatus == 1);
        assertTrue("not seated", seated(roomId));
        until(() -> seatOf(seats) >= 0);
        int seat = seatOf(seats);
        assertTrue(onScreen(seats.getChildAt(seat).findViewById(R.id.charm_value)));
        png(room, "j10-04-seat-taken");

        tap(room.binding.editChatBtn);
        room.binding.editChatContent.setText("Hello everyone");
        tap(room.binding.btnAction);
        until(() -> shows(room, "Hello everyone"));
        // the second member enters from her phone: a row for her entry, and her entry effect starts
        postAs(guestToken, "/api/audioroom/v1/audioroom/token", "{\"room_id\": " + roomId + "}");
        until(() -> room.messageAdapter.messages.stream().anyMatch(m -> m instanceof UserEnterRoomBean
                && guest.equals(String.valueOf(((UserEnterRoomBean) m).enterUser.userid))));
        Field gifts = AudioRoomActivity.class.getDeclaredField("helper");
        gifts.setAccessible(true);
        assertTrue("no entry effect", ((GiftAnimator) gifts.get(room)).getEffectQueue().lastEntryTimes
                .get(Integer.parseInt(guest)) > 0);
        // and her typed message reaches this user's list through the room's IM group
        String group = session.currentRoom.getChatRoomTag();
        ImService.addGroupMember(group, guest);
        ImService.sendTextMessage(guest, group, "Hi, Ana here");
        until(() -> shows(room, "Hi, Ana here"));
        idle(300);
        png(room, "j10-05-messages");
        // the server's public message and two newbies' private room invitations show as rows, Join only for the invited
        String ana = "{\"userid\": " + guest + ", \"nickname\": \"Ana 5558201\"}";
        String me = "{\"userid\": " + UserManager.getUid() + ", \"nickname\": \"" + UserManager.getUserInfo().nickname + "\"}";
        int before = room.messageAdapter.messages.size();
        for (String event : new String[] {
                "{\"cmd\": \"common_chatroom_public_messages\", \"data\": {\"messages\": [{\"sender\": " + ana
                        + ", \"rich_text\": [{\"type\": 1, \"rich_text\": \"Welcome to the party\"}]}]}}",
                "{\"cmd\": \"newbie_invite_private_room\", \"data\": {\"newbie_user\": " + ana + ", \"service_user\": " + me + "}}",
                "{\"cmd\": \"newbie_invite_private_room\", \"data\": {\"newbie_user\": " + me + ", \"service_user\": " + ana + "}}"}) {
            ImService.sendCustomMessage("administrator", null, group, event.getBytes(StandardCharsets.UTF_8));
        }
        until(() -> room.messageAdapter.messages.size() == before + 3);
        assertEquals("Welcome to the party", ((TextView) row(room.binding.messages, before).itemView.findViewById(R.id.content)).getText().toString());
        // the invitation to this user: who invites whom (avatars, title) on screen beside Join
        View invite = row(room.binding.messages, before + 1).itemView;
        scrollTo(invite);
        for (int id : new int[] {R.id.left_avatar, R.id.right_avatar, R.id.title, R.id.btn_join}) {
            assertTrue(wholly(invite.findViewById(id)));
        }
        png(room, "j10-05-room-rows");
        assertFalse(row(room.binding.messages, before + 2).itemView.findViewById(R.id.btn_join).isShown());

        tap(room.findViewById(R.id.btn_shangmai_text));
        until(() -> session.roomStatus == 3);
        assertFalse("still seated", seated(roomId));
        // the emptied seat hides the hearts it showed
        until(() -> seatOf(seats) < 0);
        assertFalse(seats.getChildAt(seat).findViewById(R.id.charm_value).isShown());
        png(room, "j10-06-seat-left");

        // back: without the overlay permission the app asks; Minimize shrinks the room into a float view on the main
        // screen, which tapped takes her back into the room
        tap(room.findViewById(R.id.btn_back_text));
        Dialog quit = ShadowDialog.getLatestDialog();
        idle(300);
        png(quit.getWindow().getDecorView(), "j10-07-quit");
        assertTrue(wholly(quit.findViewById(R.id.cancel_btn)) && wholly(quit.findViewById(R.id.confirm_btn)));
        minimize(roomScreen, mainScreen);
        png(main, "j10-08-float");
        tap(main.findViewById(R.id.background_room));
        AudioRoomActivity back = Robolectric.buildActivity(AudioRoomActivity.class, nextStarted()).setup().get();
        until(() -> "Evening talk".equals(back.binding.roomName.getText().toString()));
        assertNull(main.findViewById(R.id.background_room));
        // and Close leaves the room
        tap(back.findViewById(R.id.btn_back_text));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn));
        assertNull(session.currentRoom);
        assertTrue(back.isFinishing());
        // the app left through IM alone: the server, and so the others, count Ana alone
        AtomicReference<AlbeMexResponse<Room>> detail = new AtomicReference<>();
        AlbeMexManager.getChatRoomInfo(roomId, detail::set);
        assertEquals(1, await(detail).data.audienceCount);
        // in the room again and minimized, the float view's close leaves the room
        ChatNavigator.openRoom(roomId, "", false);
        roomScreen = Robolectric.buildActivity(AudioRoomActivity.class, nextStarted()).setup();
        until(() -> session.currentRoom != null);
        tap(roomScreen.get().findViewById(R.id.btn_back_text));
        minimize(roomScreen, mainScreen);
        tap(main.findViewById(R.id.btn_close_room_text));
        assertNull(session.currentRoom);
        assertNull(main.findViewById(R.id.background_room));
    }

    /** Minimize of the room's back dialog tapped: the room screen closes, and the main screen, in front again, shows the room's float view. */
    private static void minimize(ActivityController<AudioRoomActivity> room, ActivityController<MainActivity> main) throws InterruptedException {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        assertTrue(room.get().isFinishing() && RoomHelper.roomState.currentRoom != null);
        room.pause();
        main.pause().resume();
        room.stop().destroy();
        idle(300);
        assertTrue(onScreen(main.get().findViewById(R.id.background_room)));
    }

    private static boolean shows(AudioRoomActivity room, String text) {
        for (Object m : room.messageAdapter.messages) {
            if (m instanceof TUIMessageBean && text.equals(((TUIMessageBean) m).onGetDisplayString())) {
                return true;
            }
        }
        return false;
    }

    /** The position of this user's seat among the room screen's seats, or -1. */
    private static int seatOf(RecyclerView seats) {
        for (int i = 0; i < seats.getChildCount(); i++) {
            Object seat = seats.getChildAt(i).getTag();
            if (seat instanceof Seat && ((Seat) seat).hasUser && UserManager.isSelf(((Seat) seat).user.userid)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean seated(int roomId) throws InterruptedException {
        AtomicReference<AlbeMexResponse<Room>> detail = new AtomicReference<>();
        AlbeMexManager.getChatRoomInfo(roomId, detail::set);
        for (Seat seat : await(detail).data.seats) {
            if (seat.hasUser && UserManager.isSelf(seat.user.userid)) {
                return true;
            }
        }
        return false;
    }

}
