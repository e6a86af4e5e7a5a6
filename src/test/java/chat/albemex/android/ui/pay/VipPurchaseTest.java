package chat.albemex.android.ui.pay;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import chat.albemex.android.JobTest;
import com.albemex.sdk.UserManager;
import com.sylarex.pay.GoogleBillingHelper;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J32: the VIP screen lists the offers; a purchase that the store leaves unpaid gives no VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest extends JobTest {
    @Test
    public void unpaidPurchaseGivesNoVip() throws Exception {
        logIn("5553201");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipMemberActiveActivity.class);
        VipMemberActiveActivity vip = Robolectric.buildActivity(VipMemberActiveActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 15000;
        while (vip.getVipInfo() == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("no VIP offers", vip.getVipInfo());
        assertTrue(vip.binding.vipGoodsContent.getChildCount() > 0);
        assertNotNull(vip.getSelectedOption());

        GoogleBillingHelper.INSTANCE.setPendingOrder(null);
        vip.binding.btnActiveVip.performClick();
        end = System.currentTimeMillis() + 15000;
        while (GoogleBillingHelper.INSTANCE.getPendingOrder() == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("the store's purchase flow did not open", GoogleBillingHelper.INSTANCE.getPendingOrder());
        assertEquals(vip.getSelectedOption().productId, GoogleBillingHelper.INSTANCE.getPendingOrder().getSecond());
        idle(1000);

        AtomicReference<Object> me = new AtomicReference<>();
        UserManager.refreshUserInfo(me::set);
        await(me);
        assertFalse(UserManager.getUserInfo().isVip);
    }
}
