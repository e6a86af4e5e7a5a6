package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.bitmap.RoomActions;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.CreateRedPackageMsgBean;
import chat.albemex.android.im.room.ChatRoomMessageAdapter;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import chat.albemex.android.ui.pay.GoldPayTest;
import chat.albemex.android.ui.room.redpackage.GrabRedPackageDialog;
import chat.albemex.android.ui.room.redpackage.SendRedPackageDialog;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.ChargeSettings;
import com.albemex.sdk.model.room.RoomInfo;
import com.android.billingclient.api.BillingClient;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J12 (room ranking dialog) and J14 (red packet sent from the room; another user in the room sees it in the chat and grabs it). */
@RunWith(RobolectricTestRunner.class)
public class RoomRankRedPackageTest extends JobTest {
    /** Enters the room the app's way (the intent RoomActions starts); returns the room screen once loaded. */
    public static AudioRoomActivity enterRoom(int roomId) throws Exception {
        return roomScreen(roomId).get();
    }

    /** As enterRoom, giving the room screen's controller, through which the system can recreate it. */
    static ActivityController<AudioRoomActivity> roomScreen(int roomId) throws Exception {
        RoomActions.enterRoom(roomId, null, "test");
        Intent next = nextStarted();
        ActivityController<AudioRoomActivity> room = Robolectric.buildActivity(AudioRoomActivity.class, next).setup();
        long end = System.currentTimeMillis() + 15000;
        while (RoomHelper.roomState.currentRoom == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("room not loaded", RoomHelper.roomState.currentRoom);
        return room;
    }

    /** Waits until the app's IM login (which follows the API login) is done, so room groups can be joined. */
    static void awaitIm() throws Exception {
        String me = String.valueOf(UserManager.getUid());
        long end = System.currentTimeMillis() + 10000;
        while (!me.equals(V2TIMManager.getInstance().getLoginUser()) && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(me, V2TIMManager.getInstance().getLoginUser());
    }

    static int createRoom(String name) throws Exception {
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom(name, created::set);
        return await(created).data.roomId;
    }

    public static <T extends Fragment> T shown(Object host, Class<T> type) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle(100);
            FragmentManager fm = host instanceof Fragment ? ((Fragment) host).getChildFragmentManager()
                    : ((FragmentActivity) host).getSupportFragmentManager();
            for (Fragment f : fm.getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    return type.cast(f);
                }
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static View window(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    public static int balance() throws Exception {
        AtomicReference<AlbeMexResponse<ChargeSettings>> answer = new AtomicReference<>();
        AlbeMexManager.fetchRechargeList(answer::set);
        return await(answer).data.balance;
    }

    /** Pays the recharge sheet's picked product (the first, 60 coins, unless another was picked) with a store that pays; gives the balance after. */
    public static int recharge(GoldPayFragmentDialog sheet) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (sheet.selectedOption == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        int before = balance();
        int after = before + sheet.selectedOption.ucoin;
        BillingClient.testStore = (product, account) -> true;
        try {
            GoldPayTest.tapPay(sheet);
            end = System.currentTimeMillis() + 15000;
            while (balance() == before && System.currentTimeMillis() < end) {
                idle(300);
            }
        } finally {
            BillingClient.testStore = null;
        }
        assertEquals(after, balance());
        return after;
    }

    @Test
    public void rankButtonShowsRoomBillboard() throws Exception {
        String fans = "";
        for (String phone : new String[] {"5558303", "5558304", "5558305"}) {
            logIn(phone, "Fan " + phone);
            fans += UserManager.getUid() + ",";
        }
        logIn("5557301");
        awaitIm();
        int roomId = createRoom("Ranks 5557301");
        AudioRoomActivity room = enterRoom(roomId);
        png(room, "j12-01-room");
        // no gifts were given in this room yet: the page shows its empty view
        tap(room.findViewById(R.id.chat_room_rank_list));
        RoomRankingListDialog dialog = shown(room, RoomRankingListDialog.class);
        RoomRankListFragment daily = shown(dialog.tabFragments[0], RoomRankListFragment.class);
        long end = System.currentTimeMillis() + 15000;
        while (daily.rankList == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("billboard not answered", daily.rankList);
        assertEquals(2, daily.rankPeriod);
        assertTrue(daily.rankList.getList(0, 2).isEmpty());
        assertEquals(View.VISIBLE, daily.binding.emptyView.getVisibility());
        dialog.dismiss();

        // the owner recharges from the gift panel and gives the three fans a rose each: the charm page ranks them, one
        // row each on screen below its day/week strip
        tap(room.findViewById(R.id.btn_gift_text));
        DialogGiftFragment gifts = shown(room, DialogGiftFragment.class);
        tap(gifts.binding.recharge);
        recharge(shown(gifts, GoldPayFragmentDialog.class));
        gifts.dismiss();
        postAs(UserManager.getAccessToken(), "/api/audioroom/v1/gift/give", "{\"room_id\": " + roomId
                + ", \"gift_id\": 1, \"count\": 1, \"receiver_ids\": \"" + fans + "\"}");
        tap(room.findViewById(R.id.chat_room_rank_list));
        RoomRankingListDialog ranks = shown(room, RoomRankingListDialog.class);
        tap(((TabLayout) window(ranks).findViewById(R.id.tab_layout)).getTabAt(1).view);
        RoomRankListFragment charm = shown(ranks.tabFragments[1], RoomRankListFragment.class);
        until(() -> charm.adapter.getItemCount() == 3);
        View strip = ranks.tabFragments[1].getView().findViewById(R.id.sub_tab_layout);
        TabLayout tabs = window(ranks).findViewById(R.id.tab_layout), days = (TabLayout) strip;
        assertEquals("Rich Charm Daily Weekly", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " "
                + days.getTabAt(0).getText() + " " + days.getTabAt(1).getText());
        int[] stripAt = new int[2], listAt = new int[2];
        strip.getLocationOnScreen(stripAt);
        charm.binding.recyclerView.getLocationOnScreen(listAt);
        assertTrue(stripAt[1] + strip.getHeight() <= listAt[1]);
        for (int i = 0; i < 3; i++) {
            assertTrue("rank " + (i + 1) + " not wholly on screen", wholly(row(charm.binding.recyclerView, i).itemView));
        }
        png(window(ranks), "j12-02-ranking");
    }

    /** The rank dialog open in the room survives the system recreating the room screen: it comes back showing its rich daily page, ranked again. */
    @Test
    public void rankDialogSurvivesRestore() throws Exception {
        logIn("5557303");
        awaitIm();
        ActivityController<AudioRoomActivity> screen = roomScreen(createRoom("Restore 5557303"));
        tap(screen.get().findViewById(R.id.chat_room_rank_list));
        RoomRankingListDialog dialog = shown(screen.get(), RoomRankingListDialog.class);
        RoomRankListFragment daily = shown(dialog.tabFragments[0], RoomRankListFragment.class);
        until(() -> daily.rankList != null);
        // a configuration change: the system recreates the room with its open dialog and pages
        AudioRoomActivity room = screen.recreate().get();
        RoomRankingListDialog restored = shown(room, RoomRankingListDialog.class);
        RoomRankListFragment page = shown(restored.tabFragments[0], RoomRankListFragment.class);
        assertEquals(0, page.rankType);
        assertEquals(2, page.rankPeriod);
        until(() -> page.rankList != null);
    }

    @Test
    public void redPacketSentAndGrabbed() throws Exception {
        logIn("5557302");
        int roomId = createRoom("Packets 5557302");
        AudioRoomActivity room = enterRoom(roomId);
        tap(room.findViewById(R.id.btn_red_package_text));
        SendRedPackageDialog send = shown(room, SendRedPackageDialog.class);
        long end = System.currentTimeMillis() + 15000;
        while (send.setting == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("red packet settings not answered", send.setting);
        send.binding.inputGoldCount.setText("5");
        send.binding.inputRedPackageNum.setText("2");
        send.binding.inputGreetings.setText("Lucky day");
        tap(send.binding.dialogRedPackageConditionNow);
        assertTrue(send.binding.title.getBottom() <= send.binding.goldCountTips.getTop() && send.binding.dialogRedPackageConditionGroup.getBottom() <= send.binding.btnSendRedPackage.getTop());
        png(window(send), "j14-01-send-dialog");
        tap(send.binding.btnSendRedPackage);
        idle(200);
        assertEquals(room.getString(R.string.send_red_package_toast_invalid_gold_count, send.setting.min_coin),
                ShadowToast.getTextOfLatestToast());

        // 50 coins with none held: the app's recharge sheet, paid by the store; then the packet goes out
        send.binding.inputGoldCount.setText("50");
        tap(send.binding.btnSendRedPackage);
        GoldPayFragmentDialog pay = shown(room, GoldPayFragmentDialog.class);
        assertEquals("Not enough coins, please recharge", ShadowToast.getTextOfLatestToast());
        png(window(pay), "j14-02-recharge");
        recharge(pay);
        pay.dismiss();
        tap(send.binding.btnSendRedPackage);
        end = System.currentTimeMillis() + 15000;
        while (send.isAdded() && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(10, balance());
        String senderToken = UserManager.getAccessToken();
        RoomHelper.leaveRoomIfCurrent(roomId, "test", true);
        idle(500);

        // another user enters: the room's red packet banner shows the open packet
        logIn("5558202");
        awaitIm();
        room = enterRoom(roomId);
        end = System.currentTimeMillis() + 15000;
        while (room.binding.redPackageContainer.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(View.VISIBLE, room.binding.redPackageContainer.getVisibility());
        png(room, "j14-03-room-banner");

        // the sender sends a second packet from their phone: the room hears of it, its grab pop-up opens
        sendAs(senderToken, "{\"scene_type\": 2, \"scene_id\": \"" + roomId + "\", \"coin_type\": 1, \"coin_value\": 10,"
                + " \"number\": 2, \"grab_type\": 1, \"delay_duration\": 0, \"greets\": \"Second round\"}");
        GrabRedPackageDialog popup = shown(room, GrabRedPackageDialog.class);
        png(window(popup), "j14-04-grab-popup");
        popup.dismiss();

        // the packet's row in the room chat; a tap fetches its details and opens the grab dialog
        int last = room.messageAdapter.getItemCount() - 1;
        assertTrue(room.messageAdapter.messages.get(last) instanceof CreateRedPackageMsgBean);
        idle(300);
        ChatRoomMessageAdapter.RedPackageHolder row =
                (ChatRoomMessageAdapter.RedPackageHolder) room.binding.messages.findViewHolderForAdapterPosition(last);
        assertEquals("Second round", row.binding.redPackageGreeting.getText().toString());
        png(room, "j14-05-chat-packet");
        tap(row.binding.content);
        GrabRedPackageDialog grab = shown(room, GrabRedPackageDialog.class);
        idle(500);
        assertEquals(room.getString(R.string.dialog_grab_red_package_gold_coin, 10), grab.binding.redGoldCoin.getText().toString());
        // waiting to be opened: the result's views are hidden with their group
        assertFalse(grab.binding.btnSendThanks.isShown());
        tap(grab.binding.getRoot().findViewById(R.id.btn_open_text));
        end = System.currentTimeMillis() + 15000;
        while (grab.binding.redPackageResultGroup.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertTrue("nothing grabbed", grab.info.grab_coin > 0);
        assertEquals(grab.info.grab_coin, balance());
        idle(300);
        assertTrue(onScreen(grab.binding.btnSendThanks) && !grab.binding.btnOpen.isShown());
        png(window(grab), "j14-06-grabbed");
        // its thanks button posts a thank-you naming the sender to the room chat
        AudioRoomActivity inRoom = room;
        int rows = room.messageAdapter.getItemCount();
        tap(grab.binding.btnSendThanks);
        until(() -> inRoom.messageAdapter.getItemCount() > rows);
        assertEquals("Thanks for the red packet, " + grab.info.getSender() + "!", RoomManageTest.lastRowText(room));
        png(room, "j14-07-thanks-row");
    }

    /** A red packet sent from the sender's other phone (a signed-off request to the API stand-in). */
    private static void sendAs(String token, String body) throws Exception {
        postAs(token, "/api/redpacket/v1/redpacket/create", body);
    }
}
