package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.until;
import static chat.albemex.android.ui.room.RoomRankRedPackageTest.awaitIm;
import static chat.albemex.android.ui.room.RoomRankRedPackageTest.balance;
import static chat.albemex.android.ui.room.RoomRankRedPackageTest.createRoom;
import static chat.albemex.android.ui.room.RoomRankRedPackageTest.enterRoom;
import static chat.albemex.android.ui.room.RoomRankRedPackageTest.recharge;
import static chat.albemex.android.ui.room.RoomRankRedPackageTest.shown;
import static chat.albemex.android.ui.room.RoomRankRedPackageTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.actions.OutsideTouchDialog;
import app.room.seat.GameRoomModeView;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.databinding.DialogGiftCountLayoutBinding;
import chat.albemex.android.im.bean.GameMessageBean;
import chat.albemex.android.im.bean.GroupGiftMessageBean;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.message.game.DialogGameFragment;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;
import chat.albemex.android.ui.message.gift.GiftTabAdapter;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.tencent.imsdk.v2.ImService;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J13 (a gift from the room's gift panel: recharge prompt, paid gift, banner; rows for one's own and another member's
 * gift) and J15 (a room game, with another member's dice in the room's chat).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftGameTest extends JobTest {
    @Test
    public void roomGiftAfterRechargeShowsBanner() throws Exception {
        // the owner opens the room and sits on a mic
        logIn("5557311", "Mic 5557311");
        int owner = UserManager.getUid();
        String ownerToken = UserManager.getAccessToken();
        int roomId = createRoom("Gifts 5557311");
        AtomicReference<Object> entered = new AtomicReference<>();
        AlbeMexManager.getRtcToken(roomId, false, false, false, entered::set);
        await(entered);
        AtomicReference<Object> seated = new AtomicReference<>();
        AlbeMexManager.occupyMic(roomId, -1, false, seated::set);
        await(seated);

        logIn("5557312", "Fan 5557312");
        awaitIm();
        AudioRoomActivity room = enterRoom(roomId);
        tap(room.findViewById(R.id.btn_gift_text));
        DialogGiftFragment gifts = shown(room, DialogGiftFragment.class);
        long end = System.currentTimeMillis() + 15000;
        while (gifts.getSelectedGift() == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("no gift selected", gifts.getSelectedGift());
        assertEquals(1, gifts.selectedUserMap.size());
        // the first tab's gift grid shows; the second gift is picked from it
        RecyclerView pages = (RecyclerView) gifts.binding.viewPager.getChildAt(0);
        RecyclerView grid = ((GiftTabAdapter.GiftTabViewHolder) pages.findViewHolderForAdapterPosition(0)).binding.recyclerView;
        idle(300);
        assertTrue("gift grid not shown", grid.getHeight() > 0 && grid.getChildCount() > 1);
        // a silver gift without silver: the app's silver balance dialog shows on screen, and its button closes it
        tap(grid.findViewHolderForAdapterPosition(5).itemView);
        assertEquals("Clover", gifts.getSelectedGift().name);
        tap(gifts.binding.sendGift);
        until(() -> ShadowDialog.getLatestDialog() instanceof OutsideTouchDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog silver = ShadowDialog.getLatestDialog();
        assertTrue(onScreen(silver.findViewById(R.id.dialog_title)) && onScreen(silver.findViewById(R.id.confirm_btn))
                && silver.findViewById(R.id.dialog_content).getVisibility() == View.GONE);
        png(silver.getWindow().getDecorView(), "j13-05-silver-short");
        tap(silver.findViewById(R.id.confirm_btn));
        assertFalse(silver.isShowing());
        View heart = grid.findViewHolderForAdapterPosition(1).itemView;
        tap(heart);
        GiftData gift = gifts.getSelectedGift();
        assertEquals("Heart", gift.name);
        assertTrue("picked gift not wholly on screen", heart.isSelected() && wholly(heart));
        // ten of it, picked from the count list, which offers 1, 10, 20, 50 and 100
        tap(gifts.binding.giftCount);
        DialogGiftCountLayoutBinding counts = DialogGiftCountLayoutBinding.bind(gifts.giftCountPopup.getContentView());
        assertEquals("1 10 20 50 100", String.join(" ", counts.giftCount1.getText(), counts.giftCount10.getText(),
                counts.giftCount20.getText(), counts.giftCount50.getText(), counts.giftCount100.getText()));
        assertTrue(onScreen(counts.giftCount1) && onScreen(counts.giftCount100));
        tap(counts.giftCount10);
        assertEquals(10, gifts.giftCount);
        png(window(gifts), "j13-01-gift-panel");
        // no gift has a description picture: its "About" word takes no room
        assertFalse(onScreen(gifts.requireView().findViewById(R.id.bling_box_introduce_text)));

        // no coins: the app's recharge sheet shows its products above its pay button; the store pays the picked one
        // (300 coins), then the same gift goes out
        tap(gifts.binding.sendGift);
        end = System.currentTimeMillis() + 15000;
        while (gifts.payDialog == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("recharge not offered", gifts.payDialog);
        GoldPayFragmentDialog sheet = shown(gifts, GoldPayFragmentDialog.class);
        until(() -> sheet.binding.recyclerView.findViewHolderForAdapterPosition(3) != null);
        View picked = sheet.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        int[] pay = new int[2];
        sheet.binding.btnPay.getLocationInWindow(pay);
        assertTrue(picked.isShown() && pay[1] + sheet.binding.btnPay.getHeight() <= window(sheet).getHeight());
        tap(picked);
        assertEquals("coins_300", sheet.selectedOption.productId);
        // paid by Google Play: no pay method row
        assertEquals(View.GONE, sheet.binding.payMethondLayout.getVisibility());
        png(window(sheet), "j13-02-recharge");
        int coins = recharge(sheet);
        sheet.dismiss();
        tap(gifts.binding.sendGift);
        // the room hears of the gift: its banner names sender and gift over the room, then fades out
        until(() -> room.findViewById(R.id.gift_banner) != null && room.findViewById(R.id.gift_banner).getAlpha() == 1f
                && room.findViewById(R.id.gift_banner).getTranslationX() == 0f
                && "Fan 5557312".contentEquals(((TextView) room.findViewById(R.id.banner_sender)).getText()));
        View banner = room.findViewById(R.id.gift_banner);
        assertTrue("banner not on screen", onScreen(banner));
        assertEquals("Sent to Mic 5557311", ((TextView) room.findViewById(R.id.banner_receiver)).getText().toString());
        png(room, "j13-03-banner");
        end = System.currentTimeMillis() + 15000;
        while (balance() == coins && System.currentTimeMillis() < end) {
            idle(200);
        }
        assertEquals(coins - 10 * gift.price, balance());
        idle(500);
        assertEquals(String.valueOf(coins - 10 * gift.price), gifts.binding.tvBalance.getText().toString());

        gifts.dismiss();
        // the seated owner's hearts, from the seats the server sends after the gift
        until(() -> String.valueOf(10 * gift.price).contentEquals(((TextView) room.findViewById(R.id.charm_value)).getText()));
        // the banner fades out with its names after its time
        until(() -> banner.getAlpha() == 0f);

        // the gift's row in the room's chat; then the owner, given 10 coins, sends a rose back from their phone
        until(() -> giftRow(room, "Fan 5557312"));
        AtomicReference<Object> given = new AtomicReference<>();
        AlbeMexManager.sendRequest(new AlbeMexRequest.GiveVipOrCoinReq(owner, 1, 10), given::set);
        await(given);
        postAs(ownerToken, "/api/audioroom/v1/gift/give", "{\"room_id\": " + roomId + ", \"gift_id\": 1, \"count\": 1,"
                + " \"receiver_ids\": \"" + UserManager.getUid() + "\"}");
        until(() -> giftRow(room, "Mic 5557311"));
        idle(500);
        png(room, "j13-04-gift-rows");

        // the owner leaves her seat from her phone; the fan taking it (the first free one) starts with no hearts
        postAs(ownerToken, "/api/audioroom/v1/mic/giveup", "{\"room_id\": " + roomId + "}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(room.findViewById(R.id.btn_shangmai_text));
        TextView hearts = room.findViewById(R.id.charm_value);
        until(() -> RoomHelper.roomState.roomStatus == 1 && hearts.isShown() && "0".contentEquals(hearts.getText()));
    }

    private static boolean giftRow(AudioRoomActivity room, String sender) {
        return room.messageAdapter.messages.stream().anyMatch(m -> m instanceof GroupGiftMessageBean
                && sender.equals(((GroupGiftMessageBean) m).getSenderInfo().nickname));
    }

    @Test
    public void gameStartsThroughSud() throws Exception {
        logIn("5558321", "Leo 5558321");
        String leo = String.valueOf(UserManager.getUid());
        logIn("5557321");
        awaitIm();
        AudioRoomActivity room = enterRoom(createRoom("Games 5557321"));
        tap(room.findViewById(R.id.btn_game_text));
        DialogGameFragment games = shown(room, DialogGameFragment.class);
        long end = System.currentTimeMillis() + 15000;
        while (games.adapter.getItemCount() <= games.games.size() && System.currentTimeMillis() < end) {
            idle(100);
        }
        png(window(games), "j15-01-games");
        RecyclerView list = games.getView().findViewById(R.id.sud_list_view);
        assertTrue(games.getView().findViewById(R.id.title).getBottom() <= list.getTop());
        // the three lucky-number games (the last three) show three different pictures
        Set<Integer> numbers = new HashSet<>();
        for (int i = 1; i <= 3; i++) {
            numbers.add(((GradientDrawable) ((DialogGameFragment.InnerViewHolder) row(list, games.adapter.getItemCount() - i)).binding.icon.getDrawable()).getColor().getDefaultColor());
        }
        assertEquals(3, numbers.size());
        tap(row(list, 0).itemView);
        idle(300);
        // the owner outside game mode confirms the switch; the server starts the game and tells the room
        Dialog confirm = ShadowDialog.getLatestDialog();
        png(confirm.getWindow().getDecorView(), "j15-02-confirm");
        confirm.findViewById(R.id.confirm_btn).performClick();
        end = System.currentTimeMillis() + 15000;
        while (!(room.binding.roomPlayerLayout.seatAdapter instanceof GameRoomModeView) && System.currentTimeMillis() < end) {
            idle(100);
        }
        GameRoomModeView mode = (GameRoomModeView) room.binding.roomPlayerLayout.seatAdapter;
        assertNotNull("the room did not switch to game mode", mode);
        end = System.currentTimeMillis() + 15000;
        while (!Integer.valueOf(1).equals(mode.gameSession.state.getValue()) && System.currentTimeMillis() < end) {
            idle(100);
        }
        // the Sud stand-in loaded the game: its started callback reached the screen, its view sits in the room
        assertEquals(Integer.valueOf(1), mode.gameSession.state.getValue());
        assertEquals(mode.gameSession.fstApp.getGameView(), mode.gameContainer.getChildAt(0));
        // the game lies under the room's column: its chat and seats keep their room on the screen
        assertTrue(room.binding.messages.getHeight() > 0);
        assertTrue(room.binding.roomPlayerLayout.getHeight() > 0);
        assertTrue(room.binding.roomPlayerLayout.getBottom() <= room.binding.getRoot().getHeight());
        // the game mode's audience count shows its number
        assertEquals(room.getString(R.string.room_game_mode_audience_count, 1), mode.binding.onlineCount.getText().toString());
        png(room, "j15-03-game-room");

        // another member throws the dice: its row joins the room's chat
        String group = RoomHelper.roomState.currentRoom.getChatRoomTag();
        ImService.addGroupMember(group, leo);
        ImService.sendCustomMessage(leo, null, group,
                "{\"cmd\": \"interactiveMsg\", \"data\": {\"type\": 1, \"result\": \"5\"}}".getBytes(StandardCharsets.UTF_8));
        until(() -> room.messageAdapter.messages.stream().anyMatch(m -> m instanceof GameMessageBean
                && ((GameMessageBean) m).gameType == 1 && "5".equals(((GameMessageBean) m).result)));
        idle(500);
        png(room, "j15-04-dice");
    }
}
