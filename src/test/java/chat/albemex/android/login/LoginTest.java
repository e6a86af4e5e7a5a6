package chat.albemex.android.login;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import apiserver.ApiServer;
import app.config.ApiUrls;
import chat.albemex.android.JobTest;
import chat.albemex.android.LauncherActivity;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.webview.JsBridgeWebFragment;
import chat.albemex.android.common.wigdet.SmsCodeInputView;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.AlbeMexRequest;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J03-J05: the login screen the start shows, the phone login with its SMS code, and the register screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends JobTest {
    /** Logs out and waits until the logout has landed, after what the earlier test or step queued on the user thread (its login's work). */
    @Before
    public void loggedOut() throws InterruptedException {
        UserManager.logout();
        until(() -> !UserManager.isLogin());
    }

    static String awaitToast() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            idle(50);
        }
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** The start without a login shows the login screen. */
    static UserLoginActivity loginScreen() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, next).setup().get();
        idle(1000);
        return login;
    }

    /** Login screen, phone button, typed number, next: the code-entry screen. */
    static LoginSmsCodeActivity codeScreen(String phone, String png) throws Exception {
        UserLoginActivity login = loginScreen();
        tap(login.binding.loginPhone);
        LoginByPhoneActivity byPhone = Robolectric.buildActivity(LoginByPhoneActivity.class, nextStarted()).setup().get();
        byPhone.getMDatabind().inputEtPhone.setText(phone);
        idle(100);
        if (png != null) {
            png(login, png + "1-login");
            png(byPhone, png + "2-phone-login");
        }
        tap(byPhone.getMDatabind().registerNextBtn);
        Intent next = nextStarted();
        assertEquals(LoginSmsCodeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginSmsCodeActivity.class, next).setup().get();
    }

    @Test
    public void j03QuickGoogleFacebookAndAgreement() throws Exception {
        UserLoginActivity login = loginScreen();
        png(login, "j03-01-login");
        // the sign-in services are not here: each ends on the app's failure message, not logged in
        tap(login.findViewById(R.id.login_google_text));
        assertTrue(awaitToast().startsWith("No credentials available"));
        tap(login.findViewById(R.id.login_facebook_text));
        assertTrue(awaitToast().startsWith("Log in attempt failed"));
        assertFalse(UserManager.isLogin());
        // the phone screen's Back word takes the user back to the login screen
        tap(login.binding.loginPhone);
        LoginByPhoneActivity byPhone = Robolectric.buildActivity(LoginByPhoneActivity.class, nextStarted()).setup().get();
        tap(byPhone.findViewById(R.id.register_back_btn_text));
        assertTrue(byPhone.isFinishing());

        // quick login makes a new device account, which goes on to register
        tap(login.binding.loginQuickBtn);
        assertEquals(UserRegisterActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a broadcaster who has not agreed yet sees the agreement with its page on the main screen
        logIn("10005557103");
        server.setBroadcaster(UserManager.getUid(), true);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = open(MainActivity.class);
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("auth_agreement");
        JsBridgeWebFragment page = (JsBridgeWebFragment) dialog.getChildFragmentManager()
                .findFragmentById(R.id.fragment_container);
        String url = shadowOf((WebView) page.getJsWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ApiUrls.BROADCASTER_AGREEMENT_URL));
        png(dialog.requireView(), "j03-02-agreement");
        dialog.requireView().findViewById(R.id.btn_agree).performClick();
        idle(1500);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("auth_agreement"));

        // after a Facebook login (made through the API client: the sign-in service is not here) its marker reads Last used
        loggedOut();
        AlbeMexRequest.LoginReq facebook = new AlbeMexRequest.LoginReq();
        facebook.channelType = 3;
        facebook.userToken = "facebook-7103";
        AtomicReference<Object> in = new AtomicReference<>();
        UserManager.login(facebook, in::set);
        await(in);
        loggedOut();
        UserLoginActivity again = loginScreen();
        png(again, "j03-03-last-used");
        TextView last = again.binding.lastLoginFacebook;
        assertTrue(last.isShown() && last.getText().toString().equals("Last used"));
    }

    @Test
    public void j04PhoneCodeRefusesWrongCodeThenRegisters() throws Exception {
        // the app takes an 11-digit number starting with 1
        LoginSmsCodeActivity sms = codeScreen("10005557104", "j04-0");
        SmsCodeInputView input = sms.getMDatabind().etSmsCode;
        input.inputField.setText("000000");
        assertEquals("The verification code is wrong or has expired", awaitToast());
        png(sms, "j04-03-code-entry");
        // the number as sent, after the area code the app sends with it
        assertEquals("+86 100 0555 7104", sms.getMDatabind().inputPhone.getText().toString());
        assertNull(shadowOf(sms).getNextStartedActivity());
        assertFalse(UserManager.isLogin());
        // Next sends the typed code again; once the countdown ends, resend has a code sent and counts down again
        tap(sms.getMDatabind().registerNextBtn);
        assertEquals("The verification code is wrong or has expired", awaitToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        png(sms, "j04-04-resend");
        tap(sms.getMDatabind().tvResent);
        until(() -> sms.getMDatabind().tvResendCountdown.isShown() && !sms.getMDatabind().tvResent.isShown());
        // the countdown and its word read apart: "60s Resend"
        assertTrue(sms.getMDatabind().tvResendCountdown.getText().toString().matches("\\d+s Resend"));

        for (int i = 0; i < 6; i++) {
            input.inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        input.inputField.setText(ApiServer.lastSmsCode("10005557104"));
        assertEquals(UserRegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j05RegisterFillsProfileUploadsAvatarOpensMain() throws Exception {
        // another user has the nickname "Kim 7155"
        logIn("10005557155", "Kim 7155");
        String kim = UserManager.getAccessToken();
        String kimCode = server.inviteCode(UserManager.getUid());
        loggedOut();
        LoginSmsCodeActivity sms = codeScreen("10005557105", null);
        sms.getMDatabind().etSmsCode.inputField.setText(ApiServer.lastSmsCode("10005557105"));
        UserRegisterActivity register = Robolectric.buildActivity(UserRegisterActivity.class, nextStarted())
                .setup().get();
        idle(1000);
        // the random nickname from the API stand-in, replaced by a typed one; an empty one is refused
        assertFalse(register.binding.userRegisterNicknameEdit.getText().toString().isEmpty());
        register.binding.userRegisterNicknameEdit.setText("");
        tap(register.binding.userRegisterNextBtn);
        assertEquals(register.getString(R.string.toast_nickname_empty), awaitToast());
        // another user's nickname is refused on the avatar screen, which sends the user back
        register.binding.userRegisterNicknameEdit.setText("Kim 7155");
        // a finger on "female" selects female and unselects man; the birthday row opens its picker
        tap(register.binding.registerUserFemaleLayout);
        assertTrue(register.binding.registerUserFemaleText.isSelected());
        assertFalse(register.binding.registerUserManLayout.isSelected());
        tap(register.binding.userRegisterAgeLayout);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        png(picker.getWindow().getDecorView(), "j05-01b-birthday");
        tap(picker.findViewById(R.id.tv_cancel));
        assertFalse(picker.isShowing());
        tap(register.binding.userRegisterNextBtn);
        Robolectric.buildActivity(UserUploadHeadActivity.class, nextStarted()).setup();
        assertEquals(register.getString(R.string.toast_nickname_taken), awaitToast());
        register = Robolectric.buildActivity(UserRegisterActivity.class, nextStarted()).setup().get();
        idle(1000);
        register.binding.userRegisterNicknameEdit.setText("Mia 7105");
        tap(register.binding.registerUserFemaleLayout);
        png(register, "j05-01-register");
        tap(register.binding.userRegisterNextBtn);

        UserUploadHeadActivity upload = Robolectric.buildActivity(UserUploadHeadActivity.class, nextStarted())
                .setup().get();
        idle(500);
        // the avatar is picked from the gallery and uploaded before the next button turns on
        assertFalse(upload.getMDatabind().registerNextBtn.isEnabled());
        tap(upload.getMDatabind().registerHeadLayout);
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(upload.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF3F8FD0);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        long end = System.currentTimeMillis() + 15000;
        while (!upload.getMDatabind().registerNextBtn.isEnabled() && System.currentTimeMillis() < end) {
            idle(50);
        }
        // the new user types the code Kim gave her into the invite box
        upload.getMDatabind().etInviteCode.inputField.setText(kimCode);
        idle(1000);
        png(upload, "j05-02-avatar");
        tap(upload.getMDatabind().registerNextBtn);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserManager.isLogin());
        assertEquals("Mia 7105", UserManager.getUserInfo().nickname);
        assertEquals(2, UserManager.getUserInfo().gender);
        assertTrue(UserManager.getUserInfo().avatar_url.startsWith("http"));
        // Kim, the inviter, has the new user among her partners
        assertTrue(postAs(kim, "/api/ucuser/v1/user/partner_list", "{}").contains("Mia 7105"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(500);
        png(main, "j05-03-main");
    }
}
