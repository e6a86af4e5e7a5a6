package chat.albemex.android.ui.pay;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.ChargeSettings;
import com.sylarex.pay.GoogleBillingHelper;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J31: the recharge screen lists the products; a purchase that the store leaves unpaid adds no coins. */
@RunWith(RobolectricTestRunner.class)
public class GoldPayTest extends JobTest {
    @Test
    public void unpaidPurchaseAddsNoCoins() throws Exception {
        logIn("5553101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoldPayActivity.class);
        GoldPayActivity pay = Robolectric.buildActivity(GoldPayActivity.class, intent).setup().get();
        GoldPayFragmentDialog sheet = (GoldPayFragmentDialog) pay.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(sheet);
        long end = System.currentTimeMillis() + 15000;
        while (sheet.chargeSettings == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(4, sheet.adapter.getItemCount());
        assertEquals("0", pay.binding.balanceValue.getText().toString());

        GoogleBillingHelper.INSTANCE.setPendingOrder(null); // a purchase of an earlier test in this process
        sheet.binding.btnPay.performClick();
        end = System.currentTimeMillis() + 15000;
        while (GoogleBillingHelper.INSTANCE.getPendingOrder() == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("the store's purchase flow did not open", GoogleBillingHelper.INSTANCE.getPendingOrder());
        assertEquals(sheet.selectedOption.productId, GoogleBillingHelper.INSTANCE.getPendingOrder().getSecond());
        // the store answers unpaid (the user left the flow): the app says so and cancels its order
        idle(1000);
        assertEquals(pay.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());

        AtomicReference<AlbeMexResponse<ChargeSettings>> after = new AtomicReference<>();
        AlbeMexManager.fetchRechargeList(after::set);
        assertEquals(0, await(after).data.balance);
    }
}
