package chat.albemex.android.ui.pay;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.WebActivity;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.VipInfo;
import com.android.billingclient.api.BillingClient;
import com.smallbuer.jsbridge.core.BridgeTiny;
import com.sylarex.pay.GoogleBillingHelper;
import java.util.concurrent.atomic.AtomicReference;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J32: a web page opens the VIP dialog, whose buy button pays for the picked offer by Google Play: a purchase
 * the store leaves unpaid gives no VIP, one the test store pays does.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest extends JobTest {
    @Test
    public void vipDialogBuys() throws Exception {
        logIn("5553201");
        ChatNavigator.openWebPage(RuntimeEnvironment.getApplication(), "https://h5.app.example/h5/vip", "VIP");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        BridgeTiny.JsInterface bridge = (BridgeTiny.JsInterface) shadowOf(web.binding.contentWebView).getJavascriptInterface("jsbridge");
        bridge.handler("ucoo_h5_jump_app", "{\"target_name\":\"recharge_vip\"}", "");
        until(() -> web.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VipMemberDialog));
        VipMemberDialog dialog = (VipMemberDialog) web.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipMemberDialog).findFirst().get();
        until(() -> dialog.getChannel() == 1 && dialog.binding.activateOptionContent.getChildCount() == 2);
        // a tap on the second offer's card picks it, and its background marks it
        VipGoodsItemView first = (VipGoodsItemView) dialog.binding.activateOptionContent.getChildAt(0);
        VipGoodsItemView second = (VipGoodsItemView) dialog.binding.activateOptionContent.getChildAt(1);
        tap(second);
        assertEquals(second.getTag(), dialog.getSelectedOption());
        assertTrue(second.bgView.isSelected() && !first.bgView.isSelected());
        png(dialog.requireDialog().getWindow().getDecorView(), "j32-01-vip-dialog");
        // titled at the top (Recharge VIP, as the VIP screen), the offers and rights below, then the buy button
        assertEquals(web.getString(R.string.recharge_vip), dialog.binding.title.getText().toString());
        assertTrue(wholly(dialog.binding.title) && ((View) dialog.binding.title.getParent()).getBottom() <= dialog.binding.activateOptionScrollView.getTop()
                && dialog.binding.rightInfoScrollView.getBottom() <= dialog.binding.btnActivateVip.getTop());
        // the member rights scroll sideways: the last one shows
        View lastRight = dialog.binding.rightInfoContent.getChildAt(2);
        scrollTo(lastRight);
        assertTrue(onScreen(lastRight));
        // the Google Play build: no pay method row; the buy button pays the picked offer through the store
        assertEquals(View.GONE, dialog.binding.payMethondLayout.getVisibility());

        GoogleBillingHelper.INSTANCE.setPendingOrder(null); // a purchase of an earlier test in this process
        tap(dialog.binding.btnActivateVip);
        until(() -> GoogleBillingHelper.INSTANCE.getPendingOrder() != null);
        assertEquals(((VipInfo.ActivateOption) second.getTag()).productId, GoogleBillingHelper.INSTANCE.getPendingOrder().getSecond());
        idle(1000);
        assertEquals(web.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(refreshedUserIsVip());
        // the store's answer refreshed the offers, which mark the first again: the next tap buys it

        BillingClient.testStore = (productId, accountId) -> true;
        try {
            tap(dialog.binding.btnActivateVip);
            until(() -> ShadowToast.getTextOfLatestToast().equals(web.getString(R.string.pay_success)));
        } finally {
            BillingClient.testStore = null;
        }
        assertTrue(refreshedUserIsVip());

        // the VIP screen (a page's VIP error opens it), asked by another user, no member himself: it counts the members
        logIn("5553202");
        bridge.handler("ucoo_api_error", "{\"code\":-12}", "");
        VipMemberActiveActivity screen = Robolectric.buildActivity(VipMemberActiveActivity.class, nextStarted()).setup().visible().get();
        until(() -> screen.binding.vipGoodsContent.getChildCount() > 0);
        assertEquals("Active members: 1", screen.binding.activeMemberNum.getText().toString());
        // it has its title, and its content scrolls below the action bar
        assertEquals(screen.getString(R.string.recharge_vip), screen.binding.commonActionBarTitle.getText().toString());
        screen.binding.scrollView.scrollTo(0, 100);
        assertTrue(screen.binding.scrollView.getScrollY() > 0);
        // below the content, the bottom bar shows the buy button (no pay method row on Google Play)
        assertTrue(onScreen(screen.binding.btnActiveVip) && screen.binding.payMethondLayout.getVisibility() == View.GONE);
        png(screen, "j32-02-vip-screen");
    }

    private static boolean refreshedUserIsVip() throws InterruptedException {
        AtomicReference<Object> me = new AtomicReference<>();
        UserManager.refreshUserInfo(me::set);
        await(me);
        return UserManager.getUserInfo().isVip;
    }
}
