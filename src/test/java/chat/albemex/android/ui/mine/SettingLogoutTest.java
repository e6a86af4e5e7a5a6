package chat.albemex.android.ui.mine;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.login.UserLoginActivity;
import com.albemex.sdk.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J30: logging out in the settings closes the main screen and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingLogoutTest extends JobTest {
    @Test
    public void logoutReturnsToLoginScreen() throws Exception {
        logIn("5550030");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle(500);

        setting.binding.settingLogoutBtn.performClick();
        Intent next = null;
        long end = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < end) {
            idle(50);
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("no screen opened", next);
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(UserManager.isLogin());
    }
}
