package chat.albemex.android.ui.pay;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import app.dialog.actions.RateAppDialog;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.ChargeSettings;
import com.albemex.sdk.model.UserConfig;
import com.albemex.sdk.model.WeChatPayResponse;
import com.android.billingclient.api.BillingClient;
import com.sylarex.pay.GoogleBillingHelper;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J31: the recharge screen from the mine tab, which pays by Google Play (no pay method row). A purchase the store leaves unpaid adds nothing and keeps the picked
 * product; its help link opens the customer-service chat, and the first pay tap the official charge guide (pay methods,
 * helpers); the API stand-in refuses a made-up purchase token; a purchase the test store pays adds the picked
 * product's coins, which the open screen shows. Back on the main screen, the user who has recharged gets the rating
 * dialog: no star is refused, five stars are sent.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldPayTest extends JobTest {
    @Test
    public void pickedProductIsPaidAndShown() throws Exception {
        RateAppDialog.showDay = null; // the day of a rating dialog of an earlier test in this process
        logIn("5553101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMine.performClick();
        idle(500);
        main.fragments[3].requireView().findViewById(R.id.btn_recharge_gold).performClick();
        GoldPayActivity pay = open(GoldPayActivity.class);
        GoldPayFragmentDialog sheet = (GoldPayFragmentDialog) pay.getSupportFragmentManager().findFragmentById(R.id.container);
        until(() -> sheet.binding.recyclerView.findViewHolderForAdapterPosition(2) != null);
        assertEquals(4, sheet.adapter.getItemCount());
        assertEquals("0", pay.binding.balanceValue.getText().toString());
        // the Google Play build: the sheet shows no pay method row and pays by Google Play (pay method 1)
        assertEquals(View.GONE, sheet.binding.payMethondLayout.getVisibility());
        assertEquals(1, sheet.getPayMethod());
        tap(sheet.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("coins_1200", sheet.selectedOption.productId);

        // the help link (the stand-in names its customer-service account): a finger on it opens that chat
        until(() -> sheet.binding.cgHelper.getVisibility() == View.VISIBLE);
        tapLink(sheet.binding.cgHelper);
        AlbeMexChatActivity service = open(AlbeMexChatActivity.class);
        assertEquals("10000", service.getIntent().getStringExtra("target_id"));
        png(service, "j31-04-cs-chat");
        service.finish();
        // while the link shows, the first pay tap opens the official charge guide: its pay methods and its helpers
        tap(sheet.binding.btnPay);
        OfficialChargeGuideDialog guide = (OfficialChargeGuideDialog) ShadowDialog.getLatestDialog();
        until(() -> guide.helperAdapter.getItemCount() == 1);
        assertEquals("Recharge on the web", guide.binding.guideListTitle.getText().toString());
        assertEquals(2, guide.payMethodAdapter.getItemCount());
        assertEquals("Recharge helpers", guide.binding.guideListHelperTitle.getText().toString());
        png(guide.getWindow().getDecorView(), "j31-05-charge-guide");
        closeGuide(guide);

        // unpaid: the store ends the flow as canceled; the app says so, and the pick stays
        GoogleBillingHelper.INSTANCE.setPendingOrder(null); // a purchase of an earlier test in this process
        tap(sheet.binding.btnPay);
        until(() -> GoogleBillingHelper.INSTANCE.getPendingOrder() != null);
        assertEquals("coins_1200", GoogleBillingHelper.INSTANCE.getPendingOrder().getSecond());
        idle(1000);
        assertEquals(pay.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
        assertEquals("coins_1200", sheet.selectedOption.productId);
        assertTrue(sheet.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertEquals(0, balance());

        // an order finished with a made-up token, for which the store completed no purchase, is refused
        AtomicReference<AlbeMexResponse<WeChatPayResponse>> order = new AtomicReference<>();
        AlbeMexManager.createOrder("coins_300", 1, 1, order::set);
        AtomicReference<AlbeMexResponse<Object>> finished = new AtomicReference<>();
        AlbeMexManager.OrderComplete(await(order).data.getOrder_no(), "coins_300", "made-up-token", finished::set);
        assertFalse(await(finished).isSuccess());
        assertEquals(0, balance());

        // the test store pays: the picked product's coins are added and the open screen shows the new balance
        BillingClient.testStore = (productId, accountId) -> true;
        try {
            tap(sheet.binding.btnPay);
            until(() -> "1200".equals(pay.binding.balanceValue.getText().toString()));
        } finally {
            BillingClient.testStore = null;
        }
        assertEquals(1200, balance());
        // fetched again, the sheet marks the product that the next tap pays for (the first, as at each start)
        until(() -> !sheet.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertEquals(sheet.adapter.getOption(sheet.selectedIndex), sheet.selectedOption);
        assertTrue(sheet.binding.recyclerView.findViewHolderForAdapterPosition(sheet.selectedIndex).itemView.isSelected());
        png(pay, "j31-01-recharge-paid");

        // the bill list from the screen's action bar: the purchase's row shows inside the list's refresh layout
        tap(pay.binding.actionBar.commonActionBarRightBtn);
        GoldChargeListActivity bills = open(GoldChargeListActivity.class);
        until(() -> bills.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // its row names the product by its label
        assertEquals("Recharge 1200 coins", ((TextView) bills.binding.recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.name)).getText().toString());
        ArrayList<View> emptyText = new ArrayList<>();
        bills.getWindow().getDecorView().findViewsWithText(emptyText, bills.getString(R.string.srl_content_empty),
                View.FIND_VIEWS_WITH_TEXT);
        assertTrue(emptyText.isEmpty());
        png(bills, "j31-02-bill-list");

        // the main screen, started again: a user who has recharged gets the rating dialog after its config
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> ShadowDialog.getLatestDialog() instanceof RateAppDialog && ShadowDialog.getLatestDialog().isShowing());
        RateAppDialog rate = (RateAppDialog) ShadowDialog.getLatestDialog();
        png(rate.getWindow().getDecorView(), "j31-03-rating");
        // no star picked: the stand-in refuses the rating and the dialog stays
        tap(rate.binding.btnConfirm);
        until(() -> "Choose 1 to 5 stars".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rate.isShowing());
        // five stars sent: the dialog closes (no store to review in here), and the config offers it no more
        tap(rate.binding.ratingBar.getChildAt(4));
        tap(rate.binding.btnConfirm);
        until(() -> !rate.isShowing());
        AtomicReference<AlbeMexResponse<UserConfig>> config = new AtomicReference<>();
        UserManager.getUserConfig(true, config::set);
        assertFalse(await(config).data.canRating);
        assertFalse(again.isFinishing());
    }

    /**
     * A finger on the sheet's pay button: while the help link shows, a sheet's first tap opens the official charge guide,
     * which is closed (its discount given up) before pay is tapped again.
     */
    public static void tapPay(GoldPayFragmentDialog sheet) throws InterruptedException {
        tap(sheet.binding.btnPay);
        if (ShadowDialog.getLatestDialog() instanceof OfficialChargeGuideDialog && ShadowDialog.getLatestDialog().isShowing()) {
            closeGuide((OfficialChargeGuideDialog) ShadowDialog.getLatestDialog());
            tap(sheet.binding.btnPay);
        }
    }

    /** The back key closes the guide (the sheet fills the screen); the close-confirm asks about the discount, and Give up closes that. */
    private static void closeGuide(OfficialChargeGuideDialog guide) throws InterruptedException {
        guide.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        guide.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        until(() -> !guide.isShowing() && ShadowDialog.getLatestDialog() != guide);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_give_up));
        until(() -> !confirm.isShowing());
    }

    /** A finger on the middle of the text view's link, where its layout draws it. */
    private static void tapLink(TextView view) throws InterruptedException {
        idle(100);
        Spanned text = (Spanned) view.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        int middle = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(middle);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(middle);
        float y = at[1] + view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        tapAt(view.getRootView(), x, y);
    }

    private static int balance() throws InterruptedException {
        AtomicReference<AlbeMexResponse<ChargeSettings>> settings = new AtomicReference<>();
        AlbeMexManager.fetchRechargeList(settings::set);
        return await(settings).data.balance;
    }
}
