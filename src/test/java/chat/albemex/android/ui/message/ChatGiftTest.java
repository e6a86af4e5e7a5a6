package chat.albemex.android.ui.message;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.ui.message.ChatTest.logInWithIm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;
import chat.albemex.android.ui.message.trade.GiveMoneyFragment;
import chat.albemex.android.ui.message.trade.GoldCoinEditFragment;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J13 and J18: a new user (no gold) sends a gift and gives gold from the private chat's buttons. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest extends JobTest {
    private static AlbeMexChatFragment2 openChat(String peerPhone, String myPhone) throws Exception {
        String peer = logInWithIm(peerPhone);
        logInWithIm(myPhone);
        ChatNavigator.openChat(null, null, peer, "test");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AlbeMexChatActivity screen = Robolectric.buildActivity(AlbeMexChatActivity.class, intent).setup().get();
        idle(1000);
        return (AlbeMexChatFragment2) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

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
        AlbeMexChatFragment2 chat = openChat("5550181", "5550182");
        AlbeMexChatFragment2.chatViewOf(chat).getInputLayout().findViewById(R.id.btn_gift).performClick();
        DialogGiftFragment gifts = awaitShown(chat.getChildFragmentManager(), DialogGiftFragment.class);
        idle(1500);
        assertNotNull("no gift selected", gifts.getSelectedGift());
        gifts.getView().findViewById(R.id.send_gift).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (gifts.payDialog == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("recharge not offered", gifts.payDialog);
        awaitShown(gifts.getChildFragmentManager(), gifts.payDialog.getClass());
    }

    /** J18: the gold button, gold coins, an amount above the wallet: the app's own "not enough" message. */
    @Test
    public void giveMoreGoldThanHeldIsRefused() throws Exception {
        AlbeMexChatFragment2 chat = openChat("5550183", "5550184");
        AlbeMexChatFragment2.chatViewOf(chat).getInputLayout().findViewById(R.id.btn_give_money).performClick();
        GiveMoneyFragment give = awaitShown(chat.getChildFragmentManager(), GiveMoneyFragment.class);
        idle(500);
        RecyclerView goods = give.getView().findViewById(R.id.recycler_view);
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_give_money).performClick();
        GoldCoinEditFragment edit = awaitShown(chat.getChildFragmentManager(), GoldCoinEditFragment.class);
        edit.binding.inputEditText.setText("50");
        edit.binding.btnNext.performClick();
        idle(300);
        assertEquals(chat.getString(R.string.gold_coin_not_enough), ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isResumed());
    }
}
