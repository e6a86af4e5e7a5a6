package chat.albemex.android.ui.mine;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import apiserver.ApiServer;
import app.callbacks.HomePageTabListener;
import chat.albemex.android.R;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** J23, J24, J26: the mine tab's profile editing, another user's page, follows and the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        AlbeMexRequest.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String nicknameOnServer() throws InterruptedException {
        AtomicReference<AlbeMexResponse<UserData>> self = new AtomicReference<>();
        UserManager.refreshUserInfo(self::set);
        return await(self).data.nickname;
    }

    /** Another user, renamed "Bo"; gives its id. */
    private static int otherUser() throws InterruptedException {
        logIn("5550301");
        AlbeMexRequest.UpdateUserInfoReq req = new AlbeMexRequest.UpdateUserInfoReq();
        req.nickname = "Bo";
        AtomicReference<Object> done = new AtomicReference<>();
        UserManager.modifyUserInfo(req, done::set);
        await(done);
        return UserManager.getUid();
    }

    @Test
    public void editNickname() throws Exception {
        logIn("5550201");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        idle(500);
        profile.binding.userProfileNickname.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals("Kim 5550201", next.getStringExtra("nick_name"));
        NickNameEditActivity edit = Robolectric.buildActivity(NickNameEditActivity.class, next).setup().get();
        TextView done = edit.binding.userEditActionBar.commonActionBarRightBtn;

        edit.binding.userEditInputClearBtn.performClick();
        assertFalse(done.isEnabled());
        assertEquals(edit.getString(R.string.character_count_hint, 0, 10), edit.binding.userEditTextCount.getText());

        edit.binding.userEditInputText.setText("Neo");
        assertTrue(done.isEnabled());
        done.performClick();
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) {
            idle(100);
        }
        assertTrue(edit.isFinishing());
        assertEquals("Neo", nicknameOnServer());
    }

    @Test
    public void otherUsersPageFollowAndBlack() throws Exception {
        int other = otherUser();
        logIn("5550302");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class)
                .putExtra("target_id", String.valueOf(other));
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && page.user == null; i++) {
            idle(100);
        }
        assertEquals("Bo", page.binding.homePageNickname.getText().toString());
        page.binding.homePageFollowBtn.performClick();
        idle(1500);

        // J26: the followed user is in the follow list, and a blacked one in the blacklist
        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class,
                new Intent(page, MyFollowActivity.class).putExtra("tab", 0)).setup().get();
        idle(1500);
        MineFollowListFragment list = null;
        for (Fragment f : follows.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFollowListFragment && ((MineFollowListFragment) f).tabType == 0) {
                list = (MineFollowListFragment) f;
            }
        }
        assertEquals(1, list.adapter.items.size());
        assertEquals("Bo", list.adapter.items.get(0).nickname);

        new HomePageTabListener(page).onMenuItemClick(new RoboMenuItem(R.id.action_black));
        idle(1500);
        assertEquals(page.getString(R.string.toast_add_black_list), ShadowToast.getTextOfLatestToast());
        BlackListActivity blacks = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        idle(1500);
        assertEquals(1, blacks.adapter.getItemCount());
        assertEquals("Bo", blacks.adapter.getCurrentList().get(0).nickname);
    }
}
