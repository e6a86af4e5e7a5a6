package chat.albemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.io.File;
import chat.albemex.android.login.UserLoginActivity;
import com.albemex.sdk.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J01: the program starts as Android starts it: AlbeMexAPP, then the launcher, then login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends JobTest {

    @Test
    public void startWithoutLoginOpensLoginScreen() throws InterruptedException {
        UserManager.logout(); // a login of an earlier test in this process; it ends on the SDK's thread
        long end = System.currentTimeMillis() + 10000;
        while (UserManager.isLogin() && System.currentTimeMillis() < end) {
            MainScreenTest.idle(50);
        }
        assertEquals(AlbeMexAPP.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals(RuntimeEnvironment.getApplication(), AlbeMexAPP.instance);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.login_phone));

        // the app's log lines land in files under the folder AlbeMexAPP names
        logsetup.FileUtils.e("imsdk: user sig expired");
        File[] logs = login.getExternalFilesDir("xlog").listFiles();
        assertTrue(logs != null && logs.length > 0);
    }
}
