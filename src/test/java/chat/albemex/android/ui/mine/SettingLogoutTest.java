package chat.albemex.android.ui.mine;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.fillProfile;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import chat.albemex.android.JobTest;
import chat.albemex.android.LauncherActivity;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.WebActivity;
import chat.albemex.android.common.wigdet.UPSwitchButton;
import chat.albemex.android.databinding.ActivityAboutBinding;
import chat.albemex.android.login.UserLoginActivity;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.AndroidUtil;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J30: the settings from the mine tab: account bind, about and privacy, feedback, delete account, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingLogoutTest extends JobTest {

    /** The start opens the main screen; the mine tab's settings button opens the settings. */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainActivity main() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = open(MainActivity.class, nextStarted());
        main.binding.tabMine.performClick();
        idle(500);
        return main;
    }

    private static SettingActivity settings(MainActivity main) throws InterruptedException {
        tap(main.fragments[3].requireView().findViewById(R.id.mine_user_system_setting_text));
        SettingActivity setting = open(SettingActivity.class, nextStarted());
        idle(1000);
        return setting;
    }

    private static void awaitLoginScreen(MainActivity main) throws InterruptedException {
        open(UserLoginActivity.class, nextStarted());
        assertTrue(main.isFinishing());
        assertFalse(UserManager.isLogin());
    }

    /** A quick-login (device) account, which has no account bound that can log in elsewhere. */
    private static void quickLogIn(String nickname) throws InterruptedException {
        idle(1500);
        AlbeMexRequest.LoginReq quick = new AlbeMexRequest.LoginReq();
        quick.channelType = 5;
        quick.userToken = AndroidUtil.getDeviceId(RuntimeEnvironment.getApplication());
        AtomicReference<Object> login = new AtomicReference<>();
        UserManager.login(quick, login::set);
        await(login);
        fillProfile(nickname, 1);
    }

    /** The account-bind tips shown so far: dialogs whose confirm reads Account bind. */
    private static long bindTips() {
        String bind = RuntimeEnvironment.getApplication().getString(R.string.btn_account_bind);
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.confirm_btn) != null
                && bind.contentEquals(((TextView) d.findViewById(R.id.confirm_btn)).getText())).count();
    }

    @Test
    public void j30QuickAccountIsTippedToBindThriceADay() throws Exception {
        quickLogIn("Quick 7131");
        main();
        until(() -> bindTips() == 1);
        Dialog tip = ShadowDialog.getLatestDialog();
        png(tip.getWindow().getDecorView(), "j30-00-bind-tip");
        tap(tip.findViewById(R.id.confirm_btn));
        open(AccountBindActivity.class, nextStarted());
        // the second and third main-screen starts of the day tip again, the fourth not
        main();
        until(() -> bindTips() == 2);
        main();
        until(() -> bindTips() == 3);
        main();
        idle(1500);
        assertEquals(3, bindTips());
    }

    @Test
    public void j30SettingsBindAboutFeedbackDeleteAndLogout() throws Exception {
        quickLogIn("Quick 7130");

        MainActivity main = main();
        SettingActivity setting = settings(main);
        png(setting, "j30-01-settings");
        // the switch and the bind badge each lie in one row with their word, right of it
        UPSwitchButton notify = setting.binding.switchNotifyInApp;
        assertTrue(besideWord(notify, setting.binding.settingItemNotifyInApp));
        assertTrue(besideWord(setting.binding.settingItemAccountBindEmpty, setting.binding.settingItemAccountBind));
        assertTrue(besideWord(setting.binding.settingItemAccountBindArrow, setting.binding.settingItemAccountBind));
        // a tap on the in-app notification switch is stored on the server: a new settings screen shows it
        boolean wanted = !notify.isChecked();
        tap(notify);
        idle(1000);
        assertTrue(notify.isEnabled());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle(1000);
        assertEquals(wanted, again.binding.switchNotifyInApp.isChecked());

        assertEquals(View.VISIBLE, setting.binding.settingItemAccountBindEmpty.getVisibility());
        setting.binding.settingItemAccountBind.performClick();
        AccountBindActivity bind = open(AccountBindActivity.class, nextStarted());
        png(bind, "j30-02-account-bind");
        assertEquals(bind.getString(R.string.btn_account_bind), ((TextView) bind.findViewById(R.id.common_action_bar_title)).getText().toString());
        assertTrue(((TextView) bind.findViewById(R.id.account_item_bind_google)).length() > 0);
        // Google is not here: binding ends on the app's failure message
        bind.findViewById(R.id.account_item_bind_google).performClick();
        assertTrue(awaitToast("No credentials available").startsWith("No credentials available"));

        setting.binding.settingItemAbout.performClick();
        AboutActivity about = open(AboutActivity.class, nextStarted());
        png(about, "j30-03-about");
        // About reads top to bottom: the app's name, its logo, "Version" with the version beside it, then the links
        ActivityAboutBinding a = about.binding;
        assertEquals(about.getString(R.string.app_name), a.aboutAppName.getText().toString());
        assertTrue(a.aboutAppName.getBottom() <= a.aboutLogo.getTop() && a.aboutLogo.getBottom() <= ((View) a.aboutVersionTitle.getParent()).getTop()
                && a.aboutVersionTitle.getRight() <= a.aboutVersionText.getLeft() && ((View) a.aboutVersionText.getParent()).getBottom() <= a.aboutPrivateProtocolTitle.getTop());
        about.binding.aboutPrivateProtocolTitle.performClick();
        WebActivity privacy = open(WebActivity.class, nextStarted());
        assertTrue(privacy.getUrl().startsWith("https://media.vendor.example/term/privacy"));

        setting.binding.settingItemFeedback.performClick();
        FeedbackActivity feedback = open(FeedbackActivity.class, nextStarted());
        feedback.binding.userEditInputText.setText("The room list loads slowly");
        png(feedback, "j30-04-feedback");
        tap(feedback.binding.userEditActionBar.commonActionBarRightBtn);
        assertNotNull(awaitToast(""));
        assertTrue(feedback.isFinishing());

        // delete the account: the dialog's destroy button, then the login screen
        setting.binding.settingLogoffBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle(300);
        png(dialog.getWindow().getDecorView(), "j30-05-delete-account");
        // the tips dialog reads its title, its content, then its buttons
        TextView title = dialog.findViewById(R.id.dialog_title);
        View content = dialog.findViewById(R.id.dialog_content);
        View destroy = dialog.findViewById(R.id.cancel_btn);
        assertEquals(setting.getString(R.string.title_destroy_account), title.getText().toString());
        assertTrue(title.getBottom() <= content.getTop() && content.getBottom() <= ((View) destroy.getParent()).getTop());
        tap(destroy);
        awaitLoginScreen(main);

        // log out of a phone account
        logIn("10005557130");
        main = main();
        setting = settings(main);
        // a phone account shows no bind row
        assertEquals(View.GONE, setting.binding.settingItemAccountBind.getVisibility());
        setting.binding.settingLogoutBtn.performClick();
        awaitLoginScreen(main);
    }

    @Test
    public void j30LogoutForgetsTheProfile() throws Exception {
        logIn("10005557132");
        MainActivity main = main();
        until(() -> UserManager.getUserInfo() != null);
        SettingActivity setting = settings(main);
        setting.binding.settingLogoutBtn.performClick();
        awaitLoginScreen(main);
        // the logged-out account's profile and balance are no longer handed out
        assertNull(UserManager.getUserInfo());
    }

    /** The view lies right of its word, its centre within the word's height. */
    private static boolean besideWord(View view, View word) {
        Rect at = new Rect();
        Rect row = new Rect();
        return view.getGlobalVisibleRect(at) && word.getGlobalVisibleRect(row) && at.left >= row.right
                && at.centerY() >= row.top && at.centerY() <= row.bottom;
    }

    /** The latest toast once one starts with start (a test class before may leave a late toast). */
    private static String awaitToast(String start) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while ((ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().startsWith(start))
                && System.currentTimeMillis() < end) {
            idle(50);
        }
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }
}
