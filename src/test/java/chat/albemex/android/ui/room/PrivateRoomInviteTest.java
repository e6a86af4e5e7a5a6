package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.fillProfile;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ActivityTracker;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.InvitePrivateRoomBean;
import chat.albemex.android.im.room.RoomDialogHelper$ReceiveInvitePrivateRoomDialog;
import chat.albemex.android.im.room.RoomDialogHelper$SendInvitePrivateRoomDialog;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.im.viewholder.InvitePrivateRoomHolder;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.PrivateRoom;
import com.albemex.sdk.model.room.RoomInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: in a voice room, the owner's person card invites the owner to a private room; her app shows the invite (Refuse closes it) and her chat the invite card; invited again, she joins (the pair's free time counts down), and the inviter's app tells him, whose Join takes him in. */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomInviteTest extends JobTest {
    @Test
    public void inviteFromPersonCard() throws Exception {
        logIn("5557431");
        int owner = UserManager.getUid();
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Invite talk", created::set);
        int roomId = await(created).data.roomId;
        logIn("5557432");
        // a man: the card offers him a private room with the woman who owns the room
        fillProfile("Kim 5557432", 1);
        AudioRoomActivity room = RoomRankRedPackageTest.enterRoom(roomId);

        RoomPersonCardFragment card = personCard(room, owner);
        tap(card.getView().findViewById(R.id.btn_invite_private_room));
        RoomDialogHelper$SendInvitePrivateRoomDialog invite = null;
        long end = System.currentTimeMillis() + 10000;
        while (invite == null && System.currentTimeMillis() < end) {
            idle(100);
            for (Fragment f : card.getChildFragmentManager().getFragments()) {
                if (f instanceof RoomDialogHelper$SendInvitePrivateRoomDialog) {
                    invite = (RoomDialogHelper$SendInvitePrivateRoomDialog) f;
                }
            }
        }
        assertNotNull("invite dialog not shown", invite);
        png(invite.getDialog().getWindow().getDecorView(), "j19-01-send-invite");
        assertTrue(invite.getView().findViewById(R.id.title).getBottom() <= invite.getView().findViewById(R.id.tips).getTop() && invite.getView().findViewById(R.id.tips).getBottom() <= invite.getView().findViewById(R.id.btn_join).getTop());
        tap(invite.getView().findViewById(R.id.btn_join));
        end = System.currentTimeMillis() + 10000;
        while (invite.isAdded() && System.currentTimeMillis() < end) {
            idle(100);
        }
        // the server now holds a private room between the two
        AtomicReference<AlbeMexResponse<UserData>> ownerData = new AtomicReference<>();
        UserManager.getUserInfo(owner, ownerData::set);
        assertTrue(await(ownerData).data.privateRoomId > 0);

        // the owner finds the invite as a card in the chat with the inviter, and joins from it
        String inviter = String.valueOf(UserManager.getUid());
        String inviterToken = UserManager.getAccessToken();
        logIn("5557431");
        long imEnd = System.currentTimeMillis() + 10000;
        while (!String.valueOf(owner).equals(V2TIMManager.getInstance().getLoginUser()) && System.currentTimeMillis() < imEnd) {
            idle(100);
        }
        // the invite reaches her app on the screen she is on: title, both avatars, then Join and Refuse; Refuse closes it
        AtomicReference<Fragment> receive = new AtomicReference<>();
        until(() -> receive.updateAndGet(f -> room.getSupportFragmentManager().findFragmentByTag("receiver_invite")) != null);
        idle(300);
        View dialog = receive.get().getView();
        png(((RoomDialogHelper$ReceiveInvitePrivateRoomDialog) receive.get()).getDialog().getWindow().getDecorView(), "j19-02-receive-invite");
        View avatars = (View) dialog.findViewById(R.id.left_avatar).getParent();
        assertTrue(dialog.findViewById(R.id.dialog_title).getBottom() <= avatars.getTop() && avatars.getBottom() <= ((View) dialog.findViewById(R.id.btn_refuse).getParent()).getTop());
        assertEquals(dialog.findViewById(R.id.btn_confirm_launch).getTop(), dialog.findViewById(R.id.btn_refuse).getTop());
        tap(dialog.findViewById(R.id.btn_refuse));
        until(() -> !receive.get().isAdded());
        AlbeMexChatActivity chat = chat(inviter);
        RecyclerView.ViewHolder inviteCard = lastRow(chat, InvitePrivateRoomBean.class);
        assertTrue(inviteCard instanceof InvitePrivateRoomHolder);
        png(chat, "j19-03-invite-card");
        // invited again: a finger on the dialog's Join takes her into the private room, where the inviter is not yet
        postAs(inviterToken, "/api/privatechat/v1/privateroom/invite", "{\"target_user_id\": " + owner + "}");
        until(() -> receive.updateAndGet(f -> chat.getSupportFragmentManager().findFragmentByTag("receiver_invite")) != null
                && receive.get().isResumed());
        idle(300);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(receive.get().getView().findViewById(R.id.btn_confirm_launch));
        int privateRoomId = ((RoomDialogHelper$ReceiveInvitePrivateRoomDialog) receive.get()).invite.roomId;
        AudioRoomActivity invited = open(AudioRoomActivity.class);
        // the pair's free time starts as she comes in, and counts down on screen
        TextView free = invited.findViewById(R.id.left_time);
        until(() -> free.getText().length() > 0);
        String counting = free.getText().toString();
        idle(2000);
        assertTrue(counting + " then " + free.getText(), onScreen(free) && !counting.endsWith("00:00")
                && free.getText().toString().compareTo(counting) < 0);
        png(invited, "j19-05-free-time");
        // his phone (her room is left on this one alone): his app tells him she is in, and its Join takes him in too
        RoomHelper.roomState.roomCallback.micSeat = 0;
        RoomHelper.leaveRoom("test", false);
        logIn("5557432");
        AtomicReference<Fragment> joined = new AtomicReference<>();
        until(() -> joined.updateAndGet(f -> ((FragmentActivity) ActivityTracker.getCurrentActivity()).getSupportFragmentManager()
                .findFragmentByTag("receive_private_room_notify")) != null && joined.get().isResumed());
        idle(300);
        View notice = joined.get().getView();
        assertEquals("Kim 5557431 accepted and is waiting for you in the private room",
                ((TextView) notice.findViewById(R.id.title)).getText().toString());
        png(((DialogFragment) joined.get()).getDialog().getWindow().getDecorView(), "j19-04-invitee-joined");
        tap(notice.findViewById(R.id.btn_join));
        open(AudioRoomActivity.class);
        assertEquals(privateRoomId, RoomHelper.roomState.sessionState);
        AtomicReference<AlbeMexResponse<PrivateRoom>> both = new AtomicReference<>();
        AlbeMexManager.getPrivateRoomInfo(privateRoomId, both::set);
        assertTrue(await(both).data.newbieInRoom && both.get().data.serviceInRoom);
    }

    /** The man taps the card's private room invite and closes the card before the server answers: the answer shows no dialog and the room stays open. */
    @Test
    public void inviteAnsweredAfterCardClosed() throws Exception {
        logIn("5557433");
        int owner = UserManager.getUid();
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Quick talk", created::set);
        int roomId = await(created).data.roomId;
        logIn("5557434");
        fillProfile("Lee 5557434", 1);
        AudioRoomActivity room = RoomRankRedPackageTest.enterRoom(roomId);

        RoomPersonCardFragment card = personCard(room, owner);
        // the invite clicked, then at once the card closed, before the answer comes
        View button = card.getView().findViewById(R.id.btn_invite_private_room);
        assertTrue(button.isShown());
        button.performClick();
        card.dismiss();
        room.getSupportFragmentManager().executePendingTransactions();
        assertFalse(card.isAdded());
        idle(2000);
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof RoomDialogHelper$SendInvitePrivateRoomDialog);
        }
        assertFalse(room.isFinishing());
    }

    /** Opens the user's person card in the room and returns it once it holds the user's data. */
    private static RoomPersonCardFragment personCard(AudioRoomActivity room, int userId) throws InterruptedException {
        room.showPersonCard(userId, -1);
        RoomPersonCardFragment card = null;
        long end = System.currentTimeMillis() + 10000;
        while ((card == null || card.userData == null) && System.currentTimeMillis() < end) {
            idle(100);
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                card = f instanceof RoomPersonCardFragment ? (RoomPersonCardFragment) f : card;
            }
        }
        assertNotNull("card not loaded", card.userData);
        idle(300);
        return card;
    }
}
