package chat.albemex.android.ui.pay;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.pay.list.PayMethodDialog;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.ChargeSettings;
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
 * J31: the recharge screen from the mine tab. A purchase the store leaves unpaid adds nothing and keeps the picked
 * product; the API stand-in refuses a made-up purchase token; a purchase the test store pays adds the picked
 * product's coins, which the open screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldPayTest extends JobTest {
    @Test
    public void pickedProductIsPaidAndShown() throws Exception {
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
        // the pay method row opens the chooser, which shows the one channel of the list that it has a row for
        tap(sheet.binding.payMethondLayout);
        PayMethodDialog methods = (PayMethodDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, methods.binding.llPayWechat.getVisibility());
        assertEquals(View.GONE, methods.binding.llPayAli.getVisibility());
        tap(methods.binding.llPayGoogle);
        until(() -> !methods.isShowing());
        assertEquals(1, sheet.getPayMethod());
        assertEquals(pay.getString(R.string.pay_by_google), sheet.binding.payMethodName.getText().toString());
        sheet.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("coins_1200", sheet.selectedOption.productId);

        // unpaid: the store ends the flow as canceled; the app says so, and the pick stays
        GoogleBillingHelper.INSTANCE.setPendingOrder(null); // a purchase of an earlier test in this process
        sheet.binding.btnPay.performClick();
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
            sheet.binding.btnPay.performClick();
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
        ArrayList<View> emptyText = new ArrayList<>();
        bills.getWindow().getDecorView().findViewsWithText(emptyText, bills.getString(R.string.srl_content_empty),
                View.FIND_VIEWS_WITH_TEXT);
        assertTrue(emptyText.isEmpty());
        png(bills, "j31-02-bill-list");
    }

    private static int balance() throws InterruptedException {
        AtomicReference<AlbeMexResponse<ChargeSettings>> settings = new AtomicReference<>();
        AlbeMexManager.fetchRechargeList(settings::set);
        return await(settings).data.balance;
    }
}
