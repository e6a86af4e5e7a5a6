package chat.albemex.android.ui.home;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.open;
import static org.junit.Assert.assertEquals;

import android.view.View;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.ui.pay.NewbieChargeActivity;
import com.albemex.sdk.model.task.BannerInfo;
import com.youth.banner.Banner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J33: the pendant manager fetches the entrance settings and the home tab shows their banner, which opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest extends JobTest {
    @Test
    public void homeShowsPendantConfigBanner() throws Exception {
        logIn("5553301");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner<?, ?> banner = main.fragments[0].getView().findViewById(R.id.homeuser_banner);
        long end = System.currentTimeMillis() + 15000;
        while (banner.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getRealCount());
        // a user who never paid gets the first-recharge banner
        assertEquals("first_recharge", ((BannerInfo) banner.getAdapter().getData(0)).slug);
        // its link opens the first-recharge pack
        banner.findViewById(R.id.banner_img).performClick();
        png(open(NewbieChargeActivity.class), "j33-01-first-recharge");
    }
}
