package chat.albemex.android;

import android.view.View;
import apiserver.ApiServer;
import chat.albemex.android.login.LoginByPhoneActivity;
import chat.albemex.android.login.LoginSmsCodeActivity;
import chat.albemex.android.login.UserLoginActivity;
import chat.albemex.android.login.UserRegisterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: `mvn test -Dtest=AppStart` starts the API stand-in and the app (AlbeMexAPP), opens the
 * launcher and follows it as a user would: login screen, phone login with a typed number, the SMS
 * code, the register screen, then the main screen and its four tabs. A PNG of each screen goes to
 * app/target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends JobTest {
    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        png(launcher, "01-launcher");
        UserLoginActivity login = MainScreenTest.open(UserLoginActivity.class);
        png(login, "02-login");
        tap(login.findViewById(R.id.login_phone));
        LoginByPhoneActivity phone = MainScreenTest.open(LoginByPhoneActivity.class);
        phone.getMDatabind().inputEtPhone.setText("13800005550");
        MainScreenTest.idle(100);
        png(phone, "03-login-phone");
        tap(phone.getMDatabind().registerNextBtn);
        LoginSmsCodeActivity code = MainScreenTest.open(LoginSmsCodeActivity.class);
        code.getMDatabind().etSmsCode.inputField.setText(ApiServer.lastSmsCode("13800005550"));
        png(code, "04-login-code");
        UserRegisterActivity register = MainScreenTest.open(UserRegisterActivity.class);
        register.binding.userRegisterNicknameEdit.setText("Ann 5550");
        png(register, "05-register");
        register.binding.userRegisterNextBtn.performClick();

        MainActivity main = MainScreenTest.open(MainActivity.class);
        View[] tabs = {main.binding.tabHome, main.binding.tabMoment, main.binding.tabMessage, main.binding.tabMine};
        String[] names = {"main-home", "main-party", "main-messages", "main-mine"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            MainScreenTest.idle(800);
            png(main, String.format("%02d-%s", i + 6, names[i]));
        }
    }
}
