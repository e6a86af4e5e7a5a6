package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.fillProfile;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.InvitePrivateRoomBean;
import chat.albemex.android.im.room.RoomDialogHelper$ReceiveInvitePrivateRoomDialog;
import chat.albemex.android.im.room.RoomDialogHelper$SendInvitePrivateRoomDialog;
import chat.albemex.android.im.viewholder.InvitePrivateRoomHolder;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import chat.albemex.android.ui.voice.VoiceCallActivity;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.RoomInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19: in a voice room, the owner's person card invites the owner to a private room; her app shows the invite (Refuse closes it) and her chat the invite card, which joins it. */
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

        room.showPersonCard(owner, -1);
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
        tap(card.getView().findViewById(R.id.btn_invite_private_room));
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
        tap(inviteCard.itemView.findViewById(R.id.btn_join));
        // the inviter is not in the room yet: joining calls them; the call is ended again (one call at a time)
        Intent call = nextStarted();
        assertEquals(VoiceCallActivity.class.getName(), call.getComponent().getClassName());
        Robolectric.buildActivity(VoiceCallActivity.class, call).setup().get().findViewById(R.id.btn_cancel).performClick();
        idle(500);
    }
}
