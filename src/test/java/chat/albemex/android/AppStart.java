package chat.albemex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import chat.albemex.android.login.UserLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: `mvn test -Dtest=AppStart` starts the API stand-in and the app (AlbeMexAPP), opens the
 * launcher and follows it as a user would: login screen, phone login, then (logged in) the main
 * screen and its four tabs. A PNG of each screen goes to app/target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends JobTest {
    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        png(launcher, "01-launcher");
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, MainScreenTest.nextStarted()).setup().get();
        MainScreenTest.idle(500);
        png(login, "02-login");
        login.findViewById(R.id.login_phone).performClick();
        Intent phoneIntent = MainScreenTest.nextStarted();
        Activity phone = Robolectric.buildActivity(Class.forName(phoneIntent.getComponent().getClassName())
                .asSubclass(Activity.class), phoneIntent).setup().get();
        png(phone, "03-login-phone");

        MainScreenTest.logIn("5550100");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainScreenTest.nextStarted()).setup().get();
        View[] tabs = {main.binding.tabHome, main.binding.tabMoment, main.binding.tabMessage, main.binding.tabMine};
        String[] names = {"main-home", "main-party", "main-messages", "main-mine"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            MainScreenTest.idle(800);
            png(main, String.format("%02d-%s", i + 4, names[i]));
        }
    }
}
