package chat.albemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import app.chat.ui.HeadItemViewHolder;
import chat.albemex.android.ui.family.FamilyMainFragment;
import chat.albemex.android.ui.home.HomeUserFragment;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import chat.albemex.android.ui.message.AlbeMexChatFragment2;
import chat.albemex.android.ui.message.AlbeMexConversationMainFragment;
import chat.albemex.android.ui.message.ChatTest;
import chat.albemex.android.ui.mine.HomePageFragment;
import chat.albemex.android.ui.square.SquareMainFragment;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.request.AlbeMexRequest;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J02: a logged-in start opens the main screen, whose four tabs each show their page. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends JobTest {

    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    public static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            idle(50);
        }
        assertNotNull("no answer from the API", answer.get());
        return answer.get();
    }

    /** A user who logged in by phone before and filled the profile. */
    public static void logIn(String phone) throws InterruptedException {
        logIn(phone, "Kim " + phone);
    }

    /** The same, for a second user: nicknames are unique on the server. */
    public static void logIn(String phone, String nickname) throws InterruptedException {
        // the requests of the start (made without a login) are answered first
        idle(1500);
        AtomicReference<Object> sent = new AtomicReference<>();
        UserManager.getSmsCode(86, phone, sent::set);
        await(sent);
        AlbeMexRequest.LoginReq req = new AlbeMexRequest.LoginReq();
        req.channelType = 1;
        req.phone_area_code = "86";
        req.userToken = phone;
        req.verify_code = ApiServer.lastSmsCode(phone);
        AtomicReference<Object> login = new AtomicReference<>();
        UserManager.login(req, login::set);
        await(login);
        fillProfile(nickname, 2);
        assertTrue(UserManager.isLogin());
    }

    /** Fills the logged-in user's profile (register) with a nickname and gender (1 a man, 2 a woman). */
    public static void fillProfile(String nickname, int gender) throws InterruptedException {
        AlbeMexRequest.UserInfoFillReq fill = new AlbeMexRequest.UserInfoFillReq();
        fill.nickname = nickname;
        fill.gender = gender;
        fill.birthday = "2000-01-02";
        AtomicReference<Object> filled = new AtomicReference<>();
        UserManager.register(fill, filled::set);
        await(filled);
    }

    /** Waits (up to 15 s) for the next activity that the app starts, and gives its intent. */
    public static Intent nextStarted() throws InterruptedException {
        AtomicReference<Intent> next = new AtomicReference<>();
        long end = System.currentTimeMillis() + 15000;
        while (next.get() == null && System.currentTimeMillis() < end) {
            idle(50);
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        return await(next);
    }

    /** Runs the main looper until the condition holds (15 s at most). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for the app to start an activity of this class, and builds it from the app's intent. */
    public static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 150 && started == null; i++) {
            idle(100);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(type.getName())) {
                    started = next;
                }
            }
        }
        assertNotNull(type.getSimpleName() + " not started", started);
        T activity = Robolectric.buildActivity(type, started).setup().get();
        idle(1000);
        return activity;
    }

    @Test
    public void loggedInStartShowsFourTabs() throws Exception {
        // Lee's week member card makes this user a VIP without a family
        logIn("5550005", "Lee 5550005");
        server.giveMemberCards(UserManager.getUid(), 3, 1);
        String lee = UserManager.getAccessToken();
        logIn("5550002");
        postAs(lee, "/api/ucuser/v1/user/send/member/coin/gift", "{\"to_user\": " + UserManager.getUid() + ", \"gift_type\": 3, \"gift_cnt\": 1}");
        AtomicReference<Object> vip = new AtomicReference<>();
        UserManager.refreshUserInfo(vip::set);
        await(vip);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = screen.get();
        View[] tabs = {main.binding.tabHome, main.binding.tabMoment, main.binding.tabMessage, main.binding.tabMine};
        Class<?>[] pages = {HomeUserFragment.class, SquareMainFragment.class,
                AlbeMexConversationMainFragment.class, HomePageFragment.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            tap(tabs[i]);
            assertEquals(i, main.currentIndex);
            assertEquals(pages[i], main.fragments[i].getClass());
            assertTrue(main.fragments[i].isVisible());
        }
        // the Messages tab's word on one line, the latest sender's avatar (hidden) taking none of its room
        png(main, "j02-01-main");
        assertEquals(1, main.binding.labelMsg.getLayout().getLineCount());
        assertTrue(wholly(main.binding.labelMsg));
        // the party tab was shown on its Party page and left: the Messages head row's Family opens its Family page
        tap(tabs[2]);
        RecyclerView.ViewHolder head = row(main.findViewById(R.id.conversation_list_view), 0);
        assertEquals(main.getString(R.string.head_family_title), ((HeadItemViewHolder) head).binding.title.getText().toString());
        tap(head.itemView);
        screen.newIntent(nextStarted());
        idle(1000);
        SquareMainFragment square = (SquareMainFragment) main.fragments[1];
        assertEquals(2, square.binding.contentLayout.getCurrentItem());
        for (Fragment page : square.getChildFragmentManager().getFragments()) {
            assertEquals(page instanceof FamilyMainFragment, onScreen(page.requireView()));
        }
        png(main, "j02-05-family-from-messages");

        // the current version goes on; an app below the stand-in's minimum version gets the update with its rows
        assertNull(ShadowDialog.getLatestDialog());
        server.setAndroidMinVersion("2.0.0");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        idle(300);
        png(update.getWindow().getDecorView(), "j02-04-update");
        RecyclerView rows = update.findViewById(R.id.dialog_update_version_recycler_view);
        assertEquals("Clearer voice in rooms", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals(2, rows.getChildCount());
        tap(update.findViewById(R.id.btn_update_now));
        assertEquals("market://details?id=chat.albemex.android", nextStarted().getDataString());
        server.setAndroidMinVersion("1.9.8");
    }

    /** The latest sender of the other sex shows as an avatar over the Messages word; a tap opens her chat, and the word is back on one line. */
    @Test
    public void latestSenderLiesOverMessagesWord() throws Exception {
        String me = ChatTest.logInWithIm("5550003");
        ChatTest.logInWithIm("5550004");
        fillProfile("Kim 5550004", 1);
        String peer = String.valueOf(UserManager.getUid());
        ChatTest.send(AlbeMexChatFragment2.chatViewOf((AlbeMexChatFragment2)
                chat(me).getSupportFragmentManager().findFragmentById(R.id.container)), "hi");
        ChatTest.logInWithIm("5550003");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().visible().get();
        View avatar = main.binding.latestNewsMsgUser;
        TextView word = main.binding.labelMsg;
        until(avatar::isShown);
        png(main, "j02-02-latest-sender");
        // the avatar lies where the word lies, each centred in the tab
        assertEquals(word.getLeft() + word.getWidth() / 2, avatar.getLeft() + avatar.getWidth() / 2, 1);
        tap(main.binding.tabMessage);
        Intent next = nextStarted();
        assertEquals(AlbeMexChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(peer, next.getStringExtra("target_id"));
        until(word::isShown);
        png(main, "j02-03-messages-word");
        assertEquals(1, word.getLayout().getLineCount());
        assertTrue(wholly(word));
    }
}
