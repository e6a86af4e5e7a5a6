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
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import analytics.LockRoomDialog;
import analytics.RoomMenuItem;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UPSwitchButton;
import chat.albemex.android.im.bean.InviteToRoomBean;
import chat.albemex.android.im.room.RequestMicManagerDialog;
import chat.albemex.android.im.room.RoomDialogHelper$UpdateRoomModeDialog;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.family.FriendlistFragment;
import chat.albemex.android.ui.family.InviteJoinFamilyActivity;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import chat.albemex.android.ui.message.game.DialogGameFragment;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.model.room.Room;
import com.albemex.sdk.model.room.RoomAdminList;
import com.albemex.sdk.model.room.RoomInfo;
import com.albemex.sdk.model.room.Seat;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J11: the owner renames the room from its menu, sets a listener as admin and blocks them from their person card (a
 * second listener's card acts on that listener), changes the mic mode, shares the room with a friend and clears hearts;
 * locks the room with a typed password, turns it into a game room and back. The friend finds the shared room as a card
 * in the chat and enters it; blocked from the owner's phone, their app leaves the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomManageTest extends JobTest {
    @Test
    public void ownerLocksRoomAndSwitchesModes() throws Exception {
        logIn("5558101");
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Quiz night", created::set);
        int roomId = await(created).data.roomId;
        int guest = listener("5558102", roomId);
        int noah = listener("5558103", roomId);
        // Mia and Zoe, who raise their hands later from their phones
        logIn("5558104", "Mia 5558104");
        String mia = UserManager.getAccessToken();
        logIn("5558105", "Zoe 5558105");
        String zoe = UserManager.getAccessToken();
        logIn("5558101");
        int owner = UserManager.getUid();
        String ownerToken = UserManager.getAccessToken();
        AudioRoomActivity room = RoomRankRedPackageTest.enterRoom(roomId);

        Dialog menu = openMenu(room, 7);
        png(menu.getWindow().getDecorView(), "j11-01-menu");
        menuItem(menu, 7).performClick();
        LockRoomDialog lock = (LockRoomDialog) ShadowDialog.getLatestDialog();
        // an empty or short password can't be confirmed: the button stays off until all six boxes are filled
        assertFalse(lock.binding.btnConfirm.isEnabled());
        lock.binding.etRoomCode.inputField.setText("12");
        assertFalse(lock.binding.btnConfirm.isEnabled());
        lock.binding.etRoomCode.inputField.setText("3456");
        assertTrue(lock.binding.btnConfirm.isEnabled());
        idle(300);
        png(lock.getWindow().getDecorView(), "j11-02-lock");
        lock.binding.btnConfirm.performClick();
        until(() -> RoomHelper.roomState.currentRoom.isRoomLocked());
        assertTrue(detail(roomId).roomLocked);
        menuItem(openMenu(room, 7), 7).performClick();
        until(() -> !RoomHelper.roomState.currentRoom.isRoomLocked());
        assertFalse(detail(roomId).roomLocked);

        // game mode: the owner picks a game and confirms the switch
        tap(room.findViewById(R.id.btn_game_text));
        AtomicReference<DialogGameFragment> games = new AtomicReference<>();
        until(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogGameFragment && ((DialogGameFragment) f).adapter.getItemCount() > 5) {
                    games.set((DialogGameFragment) f);
                }
            }
            return games.get() != null;
        });
        idle(300);
        png(games.get().getDialog().getWindow().getDecorView(), "j11-03-games");
        RecyclerView list = games.get().getView().findViewById(R.id.sud_list_view);
        int remote = 0;
        for (InteractiveGame.GameInfo game = item(games.get(), 0); game.isInnerGame() || game.isDiverLine; ) {
            game = item(games.get(), ++remote);
        }
        row(list, remote).itemView.performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        until(() -> RoomHelper.roomState.currentRoom.getRoomMode() == 8);
        assertEquals(8, detail(roomId).roomMode);
        idle(300);
        png(room, "j11-04-game-mode");

        // and back: the room mode dialog leaves the game for the heart mode
        menuItem(openMenu(room, 8), 8).performClick();
        RoomDialogHelper$UpdateRoomModeDialog mode = (RoomDialogHelper$UpdateRoomModeDialog) ShadowDialog.getLatestDialog();
        idle(300);
        png(mode.getWindow().getDecorView(), "j11-05-mode");
        View heart = (View) mode.findViewById(R.id.room_mode_heart_checkbox).getParent();
        assertTrue(mode.findViewById(R.id.title).getBottom() <= heart.getTop() && heart.getBottom() <= ((View) mode.findViewById(R.id.btn_confirm).getParent()).getTop());
        tap(mode.findViewById(R.id.btn_confirm));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        until(() -> RoomHelper.roomState.currentRoom.getRoomMode() == Room.ROOM_MODE_8_MIC);
        assertEquals(Room.ROOM_MODE_8_MIC, detail(roomId).roomMode);
        idle(300);
        png(room, "j11-06-mode-back");
        manage(room, roomId, guest, noah, mia, zoe);
        tap(room.findViewById(R.id.btn_back_text));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        assertTrue(room.isFinishing());

        // Noah finds the shared room as a card in the chat with the owner and enters it there
        logIn("5558103", "Guest 5558103");
        RoomRankRedPackageTest.awaitIm();
        AlbeMexChatActivity chat = chat(owner);
        RecyclerView.ViewHolder shared = lastRow(chat, InviteToRoomBean.class);
        idle(300);
        for (int id : new int[] {R.id.room_btn, R.id.room_name, R.id.room_title}) {
            assertTrue(chat.findViewById(id).getWidth() > 0 && chat.findViewById(id).getHeight() > 0);
        }
        assertEquals(chat.getString(R.string.enter_room), ((TextView) shared.itemView.findViewById(R.id.room_btn)).getText().toString());
        png(chat, "j11-18-shared-card");
        tap(shared.itemView.findViewById(R.id.room_btn));
        AudioRoomActivity entered = Robolectric.buildActivity(AudioRoomActivity.class, nextStarted()).setup().get();
        until(() -> RoomHelper.roomState.currentRoom != null);
        assertEquals(roomId, RoomHelper.roomState.currentRoom.roomId);
        // the owner's phone sets free mic mode, then raise-hand again: each change is a row of Noah's room chat, and his
        // button follows (an admin manages the mic only in raise-hand mode)
        String update = "/api/audioroom/v1/audioroom/update";
        until(() -> entered.binding.btnMicManager.getVisibility() == View.VISIBLE);
        postAs(ownerToken, update, "{\"room_id\": " + roomId + ", \"occupy_mic_mode\": 1}");
        until(() -> entered.binding.btnShangmai.getVisibility() == View.VISIBLE);
        String changed = entered.getString(R.string.mic_mode_change_text);
        assertEquals(changed + entered.getString(R.string.up_mic_mode_free), lastRowText(entered));
        postAs(ownerToken, update, "{\"room_id\": " + roomId + ", \"occupy_mic_mode\": 2}");
        until(() -> entered.binding.btnMicManager.getVisibility() == View.VISIBLE);
        assertEquals("Mode changed to Mic by request", lastRowText(entered));
        png(entered, "j11-20-mic-mode-row");
        // Noah, an admin in the raise-hand room: the owner takes his rights and gives them back, and his button follows
        String grant = "/api/audioroom/v1/audioroom/admin/grant";
        postAs(ownerToken, grant, "{\"room_id\": " + roomId + ", \"userid\": " + noah + ", \"is_admin\": false}");
        until(() -> entered.binding.btnShangmai.getVisibility() == View.VISIBLE);
        // a plain member in raise-hand mode: his up-mic is a request, which the app says, and his button shows
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(entered.findViewById(R.id.btn_shangmai_text));
        until(() -> entered.getString(R.string.toast_up_mic_reqing).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, RoomHelper.roomState.roomStatus);
        png(entered, "j11-21-mic-requesting");
        postAs(ownerToken, grant, "{\"room_id\": " + roomId + ", \"userid\": " + noah + ", \"is_admin\": true}");
        until(() -> entered.binding.btnMicManager.getVisibility() == View.VISIBLE);
        assertEquals("2", entered.binding.requestMicCount.getText().toString());
        png(entered, "j11-19-admin-again");

        // the owner blocks Noah from their phone: Noah's app leaves the room
        postAs(ownerToken, "/api/audioroom/v1/audioroom/audience/black", "{\"room_id\": " + roomId + ", \"userid\": "
                + noah + ", \"black\": true}");
        until(entered::isFinishing);
        assertNull(RoomHelper.roomState.currentRoom);
        assertEquals(entered.getString(R.string.you_has_blacked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerSwitchesTalkRoomToHeartMode() throws Exception {
        logIn("5558106");
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Heart talk", created::set);
        int roomId = await(created).data.roomId;
        AudioRoomActivity room = RoomRankRedPackageTest.enterRoom(roomId);
        assertEquals(Room.ROOM_MODE_GOSSIP, detail(roomId).roomMode);
        // a room that is not a game room takes the heart mode straight from the room mode dialog
        menuItem(openMenu(room, 8), 8).performClick();
        RoomDialogHelper$UpdateRoomModeDialog mode = (RoomDialogHelper$UpdateRoomModeDialog) ShadowDialog.getLatestDialog();
        idle(300);
        tap(mode.findViewById(R.id.btn_confirm));
        until(() -> RoomHelper.roomState.currentRoom.getRoomMode() == Room.ROOM_MODE_8_MIC);
        assertEquals(Room.ROOM_MODE_8_MIC, detail(roomId).roomMode);
    }

    /** The text of the room chat's last row, as the room screen's message list shows it on screen. */
    public static String lastRowText(AudioRoomActivity room) throws InterruptedException {
        idle(300);
        RecyclerView.ViewHolder row = room.binding.messages.findViewHolderForAdapterPosition(room.messageAdapter.getItemCount() - 1);
        assertTrue(onScreen(row.itemView));
        return ((TextView) row.itemView.findViewById(R.id.content)).getText().toString();
    }

    /** A listener who entered the room from their phone; gives their id. */
    private static int listener(String phone, int roomId) throws InterruptedException {
        logIn(phone, "Guest " + phone);
        AtomicReference<Object> entered = new AtomicReference<>();
        AlbeMexManager.getRtcToken(roomId, false, false, false, entered::set);
        await(entered);
        return UserManager.getUid();
    }

    /** Room manager (rename, admin list, block list), the listeners' person cards, the member list, mic mode, share, hearts. */
    private static void manage(AudioRoomActivity room, int roomId, int guest, int noah, String mia, String zoe) throws Exception {
        menuItem(openMenu(room, 0), 0).performClick();
        Dialog manager = ShadowDialog.getLatestDialog();
        idle(300);
        png(manager.getWindow().getDecorView(), "j11-07-manager");
        manager.findViewById(R.id.btn_room_title_name).performClick();
        RoomEditNameActivity rename = Robolectric.buildActivity(RoomEditNameActivity.class, nextStarted()).setup().get();
        assertEquals("Quiz night", rename.binding.userEditInputText.getText().toString());
        rename.binding.userEditInputText.setText("Quiz night live");
        png(rename, "j11-08-rename");
        tap(rename.binding.userEditActionBar.commonActionBarRightBtn);
        until(rename::isFinishing);
        assertEquals("Quiz night live", detail(roomId).roomName);
        idle(300);
        png(room, "j11-09-renamed");

        // the member list from the online count, then the listener's card from their avatar
        room.findViewById(R.id.online_count).performClick();
        AtomicReference<RoomMemberListFragment> members = new AtomicReference<>();
        until(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof RoomMemberListFragment && ((RoomMemberListFragment) f).memberAdapter.getItemCount() == 3) {
                    members.set((RoomMemberListFragment) f);
                }
            }
            return members.get() != null;
        });
        idle(300);
        // a member's row holds no button: the list's confirm is hidden, its cancel gone
        View member = row(members.get().binding.blackListRecyclerView, 0).itemView;
        assertFalse(member.findViewById(R.id.list_cancel_btn).isShown() || member.findViewById(R.id.list_confirm_btn).isShown());
        png(members.get().getDialog().getWindow().getDecorView(), "j11-10-members");
        members.get().dismiss();
        RoomPersonCardFragment card = card(room, guest);
        png(card.getDialog().getWindow().getDecorView(), "j11-11-card");
        View adminSwitch = card.moreFragment.getView().findViewById(R.id.set_admin_switch);
        tap(adminSwitch);
        until(adminSwitch::isEnabled);
        assertEquals(1, admins(roomId));
        menuItem(openMenu(room, 0), 0).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_room_manager_list));
        RoomAdminListActivity adminList = Robolectric.buildActivity(RoomAdminListActivity.class, nextStarted()).setup().get();
        until(() -> adminList.adapter.getItemCount() == 1);
        assertEquals(guest, adminList.adapter.getCurrentList().get(0).userid);
        idle(300);
        png(adminList, "j11-12-admins");
        adminList.finish();

        // the same card shown for Noah acts on Noah: not an admin, made one; followed, to share the room with
        card.dismiss();
        card = card(room, noah);
        UPSwitchButton noahAdmin = card.moreFragment.getView().findViewById(R.id.set_admin_switch);
        assertFalse(noahAdmin.isChecked());
        tap(noahAdmin);
        until(noahAdmin::isEnabled);
        assertEquals(2, admins(roomId));
        UPSwitchButton follow = card.moreFragment.getView().findViewById(R.id.set_follow_switch);
        tap(follow);
        until(follow::isEnabled);
        card.dismiss();

        // blocking puts them out of the room and on its block list
        card = card(room, guest);
        tap(card.moreFragment.getView().findViewById(R.id.set_black_switch));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        idle(1000);
        assertEquals(2, detail(roomId).audienceCount);
        card.dismiss();
        menuItem(openMenu(room, 0), 0).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_room_black_list));
        RoomBlackListActivity blocked = Robolectric.buildActivity(RoomBlackListActivity.class, nextStarted()).setup().get();
        until(() -> blocked.adapter.getItemCount() == 1);
        assertEquals(guest, blocked.adapter.getCurrentList().get(0).userid);
        assertEquals(1, admins(roomId));
        idle(300);
        png(blocked, "j11-13-blocked");
        blocked.finish();

        menuItem(openMenu(room, 1), 1).performClick();
        Dialog micMode = ShadowDialog.getLatestDialog();
        tap(micMode.findViewById(R.id.up_mic_mode_req_checkbox));
        idle(300);
        png(micMode.getWindow().getDecorView(), "j11-14-mic-mode");
        View req = (View) micMode.findViewById(R.id.up_mic_mode_req_checkbox).getParent();
        assertTrue(micMode.findViewById(R.id.title).getBottom() <= ((View) micMode.findViewById(R.id.up_mic_mode_free_checkbox).getParent()).getTop() && req.getBottom() <= ((View) micMode.findViewById(R.id.btn_confirm).getParent()).getTop());
        tap(micMode.findViewById(R.id.btn_confirm));
        until(() -> RoomHelper.roomState.currentRoom.getUpMicMode() == 2);
        assertEquals(2, detail(roomId).upMicMode);
        // the room's settings event: on a request mic mode the owner gets the mic manager button
        until(() -> room.binding.btnMicManager.getVisibility() == View.VISIBLE);
        // Mia and Zoe enter and raise their hands from their phones: the owner's room holds the count, which the button shows
        for (String token : new String[] {mia, zoe}) {
            postAs(token, "/api/audioroom/v1/audioroom/token", "{\"room_id\": " + roomId + "}");
            postAs(token, "/api/audioroom/v1/mic/occupy", "{\"room_id\": " + roomId + "}");
        }
        until(() -> RoomHelper.roomState.currentRoom.getRequestMicCount() == 2);
        assertEquals("2", room.binding.requestMicCount.getText().toString());
        png(room, "j11-15-mic-manager");
        // the button lists both requests under its title, each row whole with its refuse and agree; Zoe's is refused
        tap(room.findViewById(R.id.btn_mic_manager_text));
        RequestMicManagerDialog requests = (RequestMicManagerDialog) ShadowDialog.getLatestDialog();
        until(() -> requests.adapter.getItemCount() == 2);
        idle(500);
        png(requests.getWindow().getDecorView(), "j11-22-mic-requests");
        assertTrue(requests.binding.title.getBottom() <= requests.binding.refreshLayout.getTop()
                && requests.binding.refreshLayout.getBottom() <= requests.binding.dialogMicManagerMicBtn.getTop() && wholly(requests.binding.dialogMicManagerMicBtn));
        for (int i = 0; i < 2; i++) {
            View request = row(requests.binding.recyclerView, i).itemView;
            assertTrue(wholly(request) && wholly(request.findViewById(R.id.list_cancel_btn)) && wholly(request.findViewById(R.id.list_confirm_btn)));
        }
        View zoeRow = viewIn(requests.binding.recyclerView, v -> v instanceof TextView && "Zoe 5558105".equals(((TextView) v).getText().toString()));
        tap(requests.binding.recyclerView.findContainingItemView(zoeRow).findViewById(R.id.list_cancel_btn));
        until(() -> RoomHelper.roomState.currentRoom.getRequestMicCount() == 1);
        requests.dismiss();

        menuItem(openMenu(room, 3), 3).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        idle(300);
        png(share.getWindow().getDecorView(), "j11-16-share");
        assertTrue(share.findViewById(R.id.title).getBottom() <= ((View) share.findViewById(R.id.share_friend_btn).getParent()).getTop());
        tap(share.findViewById(R.id.share_friend_btn));
        Intent friends = nextStarted();
        assertEquals(1, friends.getIntExtra("type", 0));
        assertEquals(roomId, friends.getIntExtra("room_id", 0));
        // the followed Noah on the second tab; tapping the row shares the room with him
        InviteJoinFamilyActivity invite = Robolectric.buildActivity(InviteJoinFamilyActivity.class, friends).setup().get();
        ViewPager2 pager = invite.findViewById(R.id.rank_view_pager);
        tap(viewIn(invite.findViewById(R.id.magic_indicator), v -> v instanceof TextView
                && invite.getString(R.string.moment_title_follow).equals(((TextView) v).getText().toString())));
        assertEquals(1, pager.getCurrentItem());
        AtomicReference<RecyclerView.ViewHolder> followee = new AtomicReference<>();
        until(() -> {
            for (Fragment f : invite.getSupportFragmentManager().getFragments()) {
                if (f instanceof FriendlistFragment && f.getArguments().getInt("type") == 2 && f.getView() != null) {
                    followee.set(((RecyclerView) f.getView().findViewById(R.id.family_rank_list)).findViewHolderForAdapterPosition(0));
                }
            }
            return followee.get() != null;
        });
        assertTrue(pager.getHeight() > 0);
        png(invite, "j11-17-share-friends");
        followee.get().itemView.performClick();
        until(invite::isFinishing);
        assertEquals(invite.getString(R.string.invite_success), ShadowToast.getTextOfLatestToast());

        menuItem(openMenu(room, 6), 6).performClick();
        idle(500);
        for (Seat seat : detail(roomId).seats) {
            assertEquals(0, seat.heartValue);
        }
    }

    /** The person card of a user from their avatar in the room, with its "more" panel open. */
    private static RoomPersonCardFragment card(AudioRoomActivity room, int userId) throws InterruptedException {
        // a card dismissed just before is gone first
        idle(500);
        tap(tagged(room.binding.getRoot(), userId));
        AtomicReference<RoomPersonCardFragment> card = new AtomicReference<>();
        until(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof RoomPersonCardFragment && ((RoomPersonCardFragment) f).userData != null
                        && ((RoomPersonCardFragment) f).userData.userid == userId) {
                    card.set((RoomPersonCardFragment) f);
                }
            }
            return card.get() != null;
        });
        tap(card.get().binding.btnActionMore);
        until(() -> card.get().moreFragment.getView() != null);
        idle(1000);
        return card.get();
    }

    public static View tagged(View view, int userId) {
        return viewIn(view, v -> v.getTag() instanceof UserData && ((UserData) v.getTag()).userid == userId
                && v.hasOnClickListeners());
    }

    private static int admins(int roomId) throws InterruptedException {
        AtomicReference<AlbeMexResponse<RoomAdminList>> list = new AtomicReference<>();
        AlbeMexManager.getAdminList(roomId, 0, list::set);
        return await(list).data.list.size();
    }

    private static Dialog openMenu(AudioRoomActivity room, int item) throws InterruptedException {
        tap(room.findViewById(R.id.btn_menu_text));
        Dialog menu = ShadowDialog.getLatestDialog();
        until(() -> menuItem(menu, item) != null);
        return menu;
    }

    private static View menuItem(Dialog menu, int id) {
        RecyclerView rows = menu.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object tag = rows.getChildAt(i).getTag();
            if (tag instanceof RoomMenuItem && ((RoomMenuItem) tag).id == id) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private static InteractiveGame.GameInfo item(DialogGameFragment games, int position) {
        return (InteractiveGame.GameInfo) games.adapter.getCurrentList().get(position);
    }

    private static Room detail(int roomId) throws InterruptedException {
        AtomicReference<AlbeMexResponse<Room>> detail = new AtomicReference<>();
        AlbeMexManager.getChatRoomInfo(roomId, detail::set);
        return await(detail).data;
    }
}
