package chat.albemex.android.ui.mine;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.prinolia.GiftNamingDialog;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaLimitedFragment;
import chat.albemex.android.ui.mine.prinolia.MyPrinoLiaBottomDialog;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaMainFragment;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaNormalFragment;
import chat.albemex.android.ui.pay.GoldPayActivity;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import chat.albemex.android.ui.pay.GoldPayTest;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.ChargeSettings;
import com.albemex.sdk.request.AlbeMexRequest;
import com.android.billingclient.api.BillingClient;
import com.sylarex.pay.GoogleBillingHelper;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J28: another user's gift wall counts its named gifts ("1/10"); a gift on it is named by sending enough of it from the naming
 * dialog; without coins it ends on the recharge sheet. On its limited gifts tab, the blind box is not for one who is not her CP.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest extends JobTest {
    private static int balance() throws InterruptedException {
        AtomicReference<AlbeMexResponse<ChargeSettings>> settings = new AtomicReference<>();
        AlbeMexManager.fetchRechargeList(settings::set);
        return await(settings).data.balance;
    }

    /** Buys the first coin product through the app's recharge screen, with a store that pays. */
    private static void recharge() throws InterruptedException {
        GoldPayActivity pay = Robolectric.buildActivity(GoldPayActivity.class).setup().get();
        pay((GoldPayFragmentDialog) pay.getSupportFragmentManager().findFragmentById(R.id.container), 0);
    }

    /** The recharge sheet that the app opened on host. */
    static GoldPayFragmentDialog rechargeSheet(FragmentActivity host) throws InterruptedException {
        AtomicReference<GoldPayFragmentDialog> sheet = new AtomicReference<>();
        until(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof GoldPayFragmentDialog && f.isResumed()) {
                    sheet.set((GoldPayFragmentDialog) f);
                }
            }
            return sheet.get() != null;
        });
        return sheet.get();
    }

    /** Picks the sheet's product at position and pays it with a store that pays (tests only), until the coins are in. */
    static void pay(GoldPayFragmentDialog sheet, int position) throws InterruptedException {
        // the products are in, and the help line (whose first tap on pay opens the charge guide) is settled
        until(() -> sheet.chargeSettings != null && sheet.binding.cgHelper.getVisibility() == View.VISIBLE);
        RecyclerView products = sheet.binding.recyclerView;
        View picked = row(products, position).itemView;
        scrollTo(picked);
        tap(picked);
        int expected = balance() + sheet.selectedOption.ucoin;
        BillingClient.testStore = (product, account) -> true;
        try {
            GoogleBillingHelper.INSTANCE.setPendingOrder(null);
            GoldPayTest.tapPay(sheet);
            for (int i = 0; i < 30 && balance() != expected; i++) {
                idle(300);
            }
            assertEquals(expected, balance());
        } finally {
            BillingClient.testStore = null;
        }
    }

    /** Another user's gift wall (the page's tab 1) on its limited gifts tab: the first series' button, the list swiped up to it. */
    static View limitedButton(HomePageActivity page) throws Exception {
        page.binding.viewPager.setCurrentItem(1, false);
        PrinoLiaMainFragment wall = (PrinoLiaMainFragment) page.fragments[1];
        until(() -> wall.binding != null);
        wall.binding.viewPager.setCurrentItem(PrinoLiaLimitedFragment.LIMITED_TAB_INDEX, false);
        AtomicReference<PrinoLiaLimitedFragment> limited = new AtomicReference<>();
        until(() -> {
            for (Fragment f : wall.getChildFragmentManager().getFragments()) {
                if (f instanceof PrinoLiaLimitedFragment && ((PrinoLiaLimitedFragment) f).limitedAdapter.getItemCount() > 0) {
                    limited.set((PrinoLiaLimitedFragment) f);
                }
            }
            return limited.get() != null;
        });
        swipe(page.binding.tabLayout, -1000);
        View button = row(limited.get().binding.recyclerView, 0).itemView.findViewById(R.id.btn_send_gift);
        swipe(limited.get().binding.recyclerView, -400);
        return button;
    }

    @Test
    public void nameAGift() throws Exception {
        logIn("5557541", "Gia");
        int gia = UserManager.getUid();
        server.setBroadcaster(gia, true);
        // a first sender gives Gia a rose
        logIn("5557542", "Sam");
        recharge();
        giveRose(gia);

        logIn("5557543", "Nia");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class)
                .putExtra("target_id", String.valueOf(gia));
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        idle(1000);
        page.binding.viewPager.setCurrentItem(1, false);
        PrinoLiaMainFragment wall = (PrinoLiaMainFragment) page.fragments[1];
        PrinoLiaNormalFragment normal = MinePagesTest.giftWall(wall);
        assertEquals(wall.prinoLiaRes.gift_wall.size(), normal.normalAdapter.getItemCount());
        // the header scrolled up, the wall's gifts show below its tab strips
        swipe(page.binding.tabLayout, -1000);
        RecyclerView.ViewHolder row = normal.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Rose", ((TextView) row.itemView.findViewById(R.id.gift_name)).getText().toString());
        assertTrue(onScreen(normal.requireView().findViewById(R.id.gift_wall_title)) && onScreen(row.itemView.findViewById(R.id.gift_name)));
        // the wall's title counts its named gifts out of its gifts, "1/10"-style
        String lit = normal.binding.prinoLiaTitle.getText().toString();
        assertTrue(lit, lit.endsWith(" 1/" + normal.normalAdapter.getItemCount()));
        png(page, "j28-01-gift-wall");
        // two rows of four gifts show: the fifth gift's picture, the second row's first, wholly
        assertTrue(wholly(normal.binding.recyclerView.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.gift_img)));

        tap(row.itemView);
        idle(1500);
        GiftNamingDialog naming = (GiftNamingDialog) normal.shownDialog;
        assertTrue(naming.isShowing());
        png(naming.getWindow().getDecorView(), "j28-02-naming-dialog");
        assertTrue(naming.binding.giftNamingTips.getBottom() <= ((View) naming.binding.btnGiftNaming.getParent()).getTop());
        tap(naming.binding.btnGiftNaming);
        GoldPayFragmentDialog sheet = rechargeSheet(page);
        pay(sheet, 0);
        png(sheet.getDialog().getWindow().getDecorView(), "j28-03-recharge-sheet");
        sheet.dismiss();
        tap(naming.binding.btnGiftNaming);
        idle(2000);
        assertFalse(naming.isShowing());
        png(page, "j28-04-named");

        AtomicReference<AlbeMexResponse<com.albemex.sdk.model.PrinoLiaRes>> after = new AtomicReference<>();
        UserManager.getPrinoLia(gia, after::set);
        assertEquals("Nia", await(after).data.gift_wall.get(0).naming_info.nickname);

        // the limited gifts tab: its blind box series' button, tapped by one who is not Gia's CP, sends no box
        View help = limitedButton(page);
        png(page, "j28-05-limited-gifts");
        tap(help);
        until(() -> page.getString(R.string.toast_can_not_send_blind_gift).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void giftWallSheetOfAnotherUser() throws Exception {
        logIn("5557544", "Ivy");
        int ivy = UserManager.getUid();
        // Tom gives Ivy a rose, then opens her gift wall sheet as the gift panel's button does
        logIn("5557545", "Tom");
        recharge();
        giveRose(ivy);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class)
                .putExtra("target_id", String.valueOf(ivy));
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        MyPrinoLiaBottomDialog sheet = new MyPrinoLiaBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("userid", ivy);
        sheet.setArguments(bundle);
        sheet.showSafely(page.getSupportFragmentManager());
        until(() -> sheet.prinoLiaRes != null);
        // the sheet's obtained tab holds Ivy's rose, not Tom's own (empty) wall
        assertEquals(1, sheet.prinoLiaRes.getPrinoLia(1).size());
        assertEquals("Rose", sheet.prinoLiaRes.getPrinoLia(1).get(0).gift.name);
    }

    /** The logged-in user gives the target one rose (gift 1) in their private chat. */
    private static void giveRose(int targetId) throws Exception {
        AlbeMexRequest.SendPrivateChatGiftReq rose = new AlbeMexRequest.SendPrivateChatGiftReq();
        rose.targetId = targetId;
        rose.giftId = 1;
        rose.count = 1;
        AtomicReference<Object> sent = new AtomicReference<>();
        UserManager.sendPrivateChatGift(rose, sent::set);
        await(sent);
    }
}
