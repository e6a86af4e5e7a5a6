package chat.albemex.android.login;

import static chat.albemex.android.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import apiserver.ApiServer;
import app.pendant.PendantManager;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SmsCodeInputView;
import com.albemex.sdk.UserManager;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J03-J05: the login screen, the phone login with its SMS code, and the register screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends JobTest {
    @Before
    public void loggedOut() throws InterruptedException {
        idle(1500);
        UserManager.logout();
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            idle(50);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("no screen opened", next);
        return next;
    }

    static String awaitToast() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            idle(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void quickLoginAgreesAndSocialLoginsFail() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        idle(1000);
        // the login settings of the API stand-in offer every way in
        assertEquals(View.VISIBLE, login.binding.loginGoogle.getVisibility());

        login.binding.loginGoogle.performClick();
        assertNotNull("Google sign-in gave no message", awaitToast());
        ShadowToast.reset();
        login.binding.loginFacebook.performClick();
        assertNotNull("Facebook login gave no message", awaitToast());
        assertFalse(UserManager.isLogin());

        login.binding.loginQuickBtn.performClick();
        Intent next = nextStarted(login);
        assertEquals(UserRegisterActivity.class.getName(), next.getComponent().getClassName());

        PendantManager.showAgreementDialog(1, "https://h5.app.example/agreement", "auth_agreement");
        idle(300);
        Fragment dialog = login.getSupportFragmentManager().findFragmentByTag("auth_agreement");
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.btn_agree).performClick();
        idle(1500);
        assertNull(login.getSupportFragmentManager().findFragmentByTag("auth_agreement"));
    }

    @Test
    public void phoneLoginRefusesWrongCodeThenOpensRegister() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.binding.loginPhone.performClick();
        LoginByPhoneActivity phone = Robolectric.buildActivity(LoginByPhoneActivity.class, nextStarted(login))
                .setup().get();
        phone.getMDatabind().inputEtPhone.setText("13800000003");
        idle(100);
        phone.getMDatabind().registerNextBtn.performClick();
        Intent next = nextStarted(phone);
        assertEquals(LoginSmsCodeActivity.class.getName(), next.getComponent().getClassName());

        LoginSmsCodeActivity sms = Robolectric.buildActivity(LoginSmsCodeActivity.class, next).setup().get();
        SmsCodeInputView input = sms.getMDatabind().etSmsCode;
        input.inputField.setText("000000");
        assertEquals("The verification code is wrong or has expired", awaitToast());
        assertNull(shadowOf(sms).getNextStartedActivity());

        for (int i = 0; i < 6; i++) {
            input.inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        input.inputField.setText(ApiServer.lastSmsCode("13800000003"));
        assertEquals(UserRegisterActivity.class.getName(), nextStarted(sms).getComponent().getClassName());
    }

    @Test
    public void registerFillsProfileAndOpensMain() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.binding.loginQuickBtn.performClick();
        UserRegisterActivity register = Robolectric.buildActivity(UserRegisterActivity.class, nextStarted(login))
                .setup().get();
        idle(1000);
        // a random nickname from the API stand-in
        String nickname = register.binding.userRegisterNicknameEdit.getText().toString();
        assertFalse(nickname.isEmpty());

        register.binding.registerUserFemaleLayout.performClick();
        register.binding.userRegisterNextBtn.performClick();
        UserUploadHeadActivity upload = Robolectric.buildActivity(UserUploadHeadActivity.class, nextStarted(register))
                .setup().get();
        idle(500);
        // the avatar is picked from the gallery and uploaded before the next button turns on
        assertFalse(upload.getMDatabind().registerNextBtn.isEnabled());
        upload.getMDatabind().registerHeadLayout.performClick();
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        long end = System.currentTimeMillis() + 15000;
        while (!upload.getMDatabind().registerNextBtn.isEnabled() && System.currentTimeMillis() < end) {
            idle(50);
        }
        upload.getMDatabind().registerNextBtn.performClick();
        Intent main = nextStarted(upload);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(UserManager.isLogin());
        assertEquals(2, UserManager.getUserInfo().gender);
        assertFalse(UserManager.getUserInfo().avatar_url.isEmpty());
        assertEquals(nickname, UserManager.getUserInfo().nickname);
    }
}
