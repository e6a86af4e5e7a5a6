/*
 * Robolectric tests that drive the private chat's gift and give-money buttons against the test
 * server and check toasts, sheets, balances and message rows. openChat logs in, opens the chat
 * through the navigator and returns the chat fragment. awaitShown polls a fragment manager until a
 * fragment of the wanted type is resumed. enterGold walks from the give-money sheet to the gold
 * entry sheet and taps Next, and balance reads the wallet through the recharge list. The last test
 * recharges through the pay activity with a store that pays, then spends gold, a member card and a
 * gift, and checks the rows in both users' chats.
 */
package chat.albemex.android.ui.message;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static chat.albemex.android.ui.message.ChatTest.logInWithIm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.voice.EmptyVoiceHolder;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.GiftMessageBean;
import chat.albemex.android.im.viewholder.GiftMessageHolder;
import chat.albemex.android.im.viewholder.OpenMemberForYouHolder;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;
import chat.albemex.android.ui.message.trade.GiveMoneyConfirmFragment;
import chat.albemex.android.ui.message.trade.GiveMoneyFragment;
import chat.albemex.android.ui.message.trade.GoldCoinEditFragment;
import chat.albemex.android.ui.pay.GoldPayActivity;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import chat.albemex.android.ui.pay.GoldPayTest;
import chat.albemex.android.ui.voice.VoiceCallActivity;
import chat.albemex.android.ui.voice.VoiceCallHelper;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.ChargeSettings;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.PrivateRoom;
import com.android.billingclient.api.BillingClient;
import com.sylarex.pay.GoogleBillingHelper;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import java.util.concurrent.atomic.AtomicReference;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J13 and J18: gifts and gold from the private chat's buttons, without gold and after a recharge. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest extends JobTest {
    /**
     * Logs in as myPhone, replacing whichever user was logged in before, so the chat is always
     * opened by that phone's user with peer as the other side.
     */
    private static AlbeMexChatFragment2 openChat(String peer, String myPhone) throws Exception {
        logInWithIm(myPhone);
        ChatNavigator.openChat(null, null, peer, "test");
        // The navigator is called without a context; the intent it starts is taken from the
        // application's started-activity queue and built here, since Robolectric does not launch
        // it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AlbeMexChatActivity screen = Robolectric.buildActivity(AlbeMexChatActivity.class, intent).setup().get();
        idle(1000);
        // The cast assumes the chat fragment sits in R.id.container; any other fragment there
        // makes this throw.
        return (AlbeMexChatFragment2) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Checks every 100 ms for up to 10 s, and only a resumed fragment counts, so a sheet that is
     * added but not yet on screen is passed over; on timeout it throws an AssertionError naming
     * the type.
     */
    private static <T extends Fragment> T awaitShown(FragmentManager manager, Class<T> type) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (Fragment f : manager.getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    return type.cast(f);
                }
            }
            idle(100);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** J13: the gift button opens the panel; sending a gift without gold opens the app's recharge sheet. */
    @Test
    public void giftWithoutGoldOpensRecharge() throws Exception {
        // The first login yields the uid of 5557421 as the peer; openChat then logs in as 5557422,
        // who does the sending.
        AlbeMexChatFragment2 chat = openChat(logInWithIm("5557421"), "5557422");
        AlbeMexChatFragment2.chatViewOf(chat).getInputLayout().findViewById(R.id.btn_gift).performClick();
        DialogGiftFragment gifts = awaitShown(chat.getChildFragmentManager(), DialogGiftFragment.class);
        idle(1500);
        // The 1500 ms idle gives the gift list time to load; the send tap below needs a selected
        // gift.
        assertNotNull("no gift selected", gifts.getSelectedGift());
        tap(gifts.getView().findViewById(R.id.send_gift));
        long end = System.currentTimeMillis() + 10000;
        // payDialog stays null until the panel reacts to the failed send, so it is polled for up
        // to 10 s.
        while (gifts.payDialog == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("recharge not offered", gifts.payDialog);
        // The recharge sheet is looked up in the gift panel's own child manager, not in the
        // chat's.
        awaitShown(gifts.getChildFragmentManager(), gifts.payDialog.getClass());
    }

    /** J18: zero gold is refused with the app's prompt to enter an amount, and the entry sheet stays open. */
    @Test
    public void giveZeroGoldRefused() throws Exception {
        AlbeMexChatFragment2 chat = openChat(logInWithIm("5557425"), "5557426");
        // Zero is refused before any request, so the toast is checked at once and the entry sheet
        // must still be resumed.
        GoldCoinEditFragment edit = enterGold(chat, "0");
        assertEquals(chat.getString(R.string.please_input_count), ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isResumed());
    }

    /**
     * fetchRechargeList answers through a callback; await blocks until the AtomicReference is set,
     * and the balance is read from the response's data.
     */
    private static int balance() throws InterruptedException {
        AtomicReference<AlbeMexResponse<ChargeSettings>> answer = new AtomicReference<>();
        AlbeMexManager.fetchRechargeList(answer::set);
        return await(answer).data.balance;
    }

    /**
     * Returns the entry sheet whether or not Next led anywhere; callers read the toast or wait for
     * the confirm sheet themselves.
     */
    private static GoldCoinEditFragment enterGold(AlbeMexChatFragment2 chat, String amount) throws Exception {
        AlbeMexChatFragment2.chatViewOf(chat).getInputLayout().findViewById(R.id.btn_give_money).performClick();
        GiveMoneyFragment give = awaitShown(chat.getChildFragmentManager(), GiveMoneyFragment.class);
        idle(500);
        png(give.getDialog().getWindow().getDecorView(), "j18-01-give-money");
        RecyclerView goods = give.getView().findViewById(R.id.recycler_view);
        // Row 0 of the goods list is the gold item; the 500 ms idle above lets the list bind that
        // row, as findViewHolderForAdapterPosition returns null for a row not yet laid out.
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_give_money).performClick();
        GoldCoinEditFragment edit = awaitShown(chat.getChildFragmentManager(), GoldCoinEditFragment.class);
        edit.binding.inputEditText.setText(amount);
        tap(edit.binding.btnNext);
        idle(300);
        return edit;
    }

    /**
     * J18: gold above the wallet gets the app's own "not enough"; after a recharge, gold within it is given,
     * a held member card is given as VIP (her chat shows its row), and a gift shows as a gift card in both sides' chats.
     */
    @Test
    public void giveGoldOnceMoreThanHeld() throws Exception {
        AlbeMexChatFragment2 chat = openChat(logInWithIm("5557423"), "5557424");
        // This account has not been recharged yet, so 50 is more than it holds and the app answers
        // with its own not-enough toast.
        GoldCoinEditFragment edit = enterGold(chat, "50");
        png(edit.getDialog().getWindow().getDecorView(), "j18-02-gold-not-enough");
        assertEquals(chat.getString(R.string.gold_coin_not_enough), ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isResumed());
        // a tap above the sheet closes it
        tap(edit.binding.topView);
        assertFalse(edit.isAdded());

        // coins through the app's own recharge flow, with a store that pays (tests only)
        BillingClient.testStore = (product, account) -> true;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoldPayActivity.class);
            GoldPayActivity pay = Robolectric.buildActivity(GoldPayActivity.class, intent).setup().get();
            GoldPayFragmentDialog sheet = (GoldPayFragmentDialog) pay.getSupportFragmentManager().findFragmentById(R.id.container);
            long end = System.currentTimeMillis() + 15000;
            // Waits for the sheet's charge settings to arrive before tapping pay.
            while (sheet.chargeSettings == null && System.currentTimeMillis() < end) {
                idle(100);
            }
            GoogleBillingHelper.INSTANCE.setPendingOrder(null);
            GoldPayTest.tapPay(sheet);
            end = System.currentTimeMillis() + 15000;
            // Each check is a server call, repeated every 300 ms for up to 15 s until the recharge
            // shows in the wallet.
            while (balance() == 0 && System.currentTimeMillis() < end) {
                idle(300);
            }
        } finally {
            BillingClient.testStore = null;
        }
        int held = balance();
        // More than 10 is needed so the 10-gold gift below passes; the later checks compare
        // against held - 10.
        assertTrue(held > 10);

        // With 10 gold held, Next now leads to the confirm sheet instead of the not-enough toast.
        enterGold(chat, "10");
        GiveMoneyConfirmFragment confirm = awaitShown(chat.getChildFragmentManager(), GiveMoneyConfirmFragment.class);
        png(confirm.getDialog().getWindow().getDecorView(), "j18-03-gold-confirm");
        assertEquals(chat.getString(R.string.l_btn_give_money), confirm.binding.title.getText().toString());
        assertTrue(onScreen(confirm.binding.title));
        tap(confirm.binding.confirmGiveBtn);
        idle(1000);
        assertEquals(chat.getString(R.string.give_money_success), ShadowToast.getTextOfLatestToast());
        // Exactly the given amount leaves the wallet: with 100 held, 90 remains.
        assertEquals(held - 10, balance());

        // a month member card held (granted on the server) is given as VIP: the other side becomes a member
        String me = String.valueOf(UserManager.getUid());
        // Grants this user member cards on the test server; the confirm sheet below shows a card
        // balance of 1.
        server.giveMemberCards(UserManager.getUid(), 2, 1);
        AlbeMexChatFragment2.chatViewOf(chat).getInputLayout().findViewById(R.id.btn_give_money).performClick();
        GiveMoneyFragment give = awaitShown(chat.getChildFragmentManager(), GiveMoneyFragment.class);
        idle(500);
        RecyclerView goods = give.getView().findViewById(R.id.recycler_view);
        // Row 1 of the goods list is the member card; giving it spends a card, not gold, so the
        // balance check below still expects held - 10.
        goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_give_money).performClick();
        GiveMoneyConfirmFragment vip = awaitShown(chat.getChildFragmentManager(), GiveMoneyConfirmFragment.class);
        png(vip.getDialog().getWindow().getDecorView(), "j18-04-vip-confirm");
        assertEquals(chat.getString(R.string.my_member_card_balance, 1), vip.binding.myGoldCoinBalance.getText().toString());
        tap(vip.binding.confirmGiveBtn);
        idle(1000);
        assertEquals(chat.getString(R.string.give_money_success), ShadowToast.getTextOfLatestToast());
        AtomicReference<AlbeMexResponse<UserData>> peer = new AtomicReference<>();
        // vip.userId is the chat's other side, who must now read as VIP.
        UserManager.getUserInfo(vip.userId, peer::set);
        assertTrue(await(peer).data.isVip);
        assertEquals(held - 10, balance());

        // a gift from the gift button: the other side's chat shows it as a gift card
        AlbeMexChatFragment2.chatViewOf(chat).getInputLayout().findViewById(R.id.btn_gift).performClick();
        DialogGiftFragment gifts = awaitShown(chat.getChildFragmentManager(), DialogGiftFragment.class);
        idle(1500);
        tap(gifts.getView().findViewById(R.id.send_gift));
        idle(1500);
        // A sent gift is paid in gold, so the balance falls below what was left after the gold
        // gift.
        assertTrue(balance() < held - 10);
        // J13: the sender's open chat shows the gift card at once
        AlbeMexChatActivity mine = (AlbeMexChatActivity) chat.requireActivity();
        assertTrue(onScreen(lastRow(mine, GiftMessageBean.class).itemView));
        png(mine, "j13-06-gift-card-sent");
        // me is the uid of 5557424, the giver; logging in as 5557423 opens the same conversation
        // from the receiving side.
        AlbeMexChatFragment2 other = openChat(me, "5557423");
        MessageAdapter messages = AlbeMexChatFragment2.chatViewOf(other).getAdapter();
        // The gift is the newest message; the member-card row is the one just before it.
        int last = messages.getItemCount() - 1;
        assertTrue(messages.getItem(last) instanceof GiftMessageBean);
        // The holder is created and bound by hand for the last item, so its type and layout are
        // checked even if the list has not laid that row out.
        RecyclerView.ViewHolder card = messages.createViewHolder(new FrameLayout(other.requireContext()), messages.getItemViewType(last));
        messages.bindViewHolder(card, last);
        assertTrue(card instanceof GiftMessageHolder);
        // The gift's description and its sender line must sit in the same container of the card.
        assertTrue(card.itemView.findViewById(R.id.message_gift_desc).getParent() == card.itemView.findViewById(R.id.message_gift_sender).getParent());
        png(other.requireActivity(), "j18-05-gift-card");
        // the member card shows in her chat as the open-member row, its button a call to the giver
        RecyclerView list = (RecyclerView) viewIn(other.requireView(), v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() == messages);
        RecyclerView.ViewHolder member = row(list, last - 1);
        assertTrue(member instanceof OpenMemberForYouHolder);
        assertTrue(((TextView) member.itemView.findViewById(R.id.tv_message)).getText().toString().contains("VIP member card"));
        TextView call = member.itemView.findViewById(R.id.tv_accept_invite);
        assertEquals(other.getString(R.string.send_private_voice), call.getText().toString());
        assertTrue(onScreen(call));
        png(other.requireActivity(), "j18-06-member-card-row");
        // she never called him: her finger on Voice call takes her into their private room, where her call to him rings
        tap(call);
        // open waits for the call screen that the Voice call tap starts.
        VoiceCallActivity ringing = open(VoiceCallActivity.class);
        png(ringing, "j18-07-member-card-call");
        AtomicReference<AlbeMexResponse<UserData>> giver = new AtomicReference<>();
        // me is parsed back to the numeric uid to fetch the giver's private room id.
        UserManager.getUserInfo(Integer.parseInt(me), giver::set);
        AtomicReference<AlbeMexResponse<PrivateRoom>> room = new AtomicReference<>();
        AlbeMexManager.getPrivateRoomInfo(await(giver).data.privateRoomId, room::set);
        // serviceInRoom reads true once the receiver's call has taken her into the giver's private
        // room.
        assertTrue(await(room).data.serviceInRoom);
        tap(ringing.findViewById(R.id.btn_cancel_tips));
        // The test ends only when the call state is back to EmptyVoiceHolder after the cancel tap.
        until(() -> VoiceCallHelper.INSTANCE.getCallState().getValue() == EmptyVoiceHolder.instance);
    }
}
