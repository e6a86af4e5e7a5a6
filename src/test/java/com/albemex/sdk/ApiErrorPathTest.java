package com.albemex.sdk;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import chat.albemex.android.JobTest;
import chat.albemex.android.LauncherActivity;
import chat.albemex.android.MainActivity;
import chat.albemex.android.login.UserLoginActivity;
import com.albemex.sdk.db.UserDao;
import com.albemex.sdk.db.UserDatabase;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The API client's error paths that the jobs rest on, and its user table on SQLite. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorPathTest extends JobTest {

    @Test
    public void failuresReachTheCallback() throws Exception {
        logIn("5557702", "Kim 5557702");
        int other = UserManager.getUserInfo().userid;
        logIn("5557701", "Kim 5557701");

        // server error status: a gift without coins comes back as -11 with the server's message
        AlbeMexRequest.SendPrivateChatGiftReq gift = new AlbeMexRequest.SendPrivateChatGiftReq();
        gift.targetId = other;
        gift.giftId = 2;
        gift.count = 1;
        AtomicReference<AlbeMexResponse<?>> refused = new AtomicReference<>();
        UserManager.sendPrivateChatGift(gift, refused::set);
        assertEquals(AlbeMexResponse.CODE_NEED_CHARGE_COIN, await(refused).status);
        assertEquals("Not enough coins, please recharge", refused.get().msg);

        // a request signed with another secret than the server's is refused
        server.setSignKeys(AlbeMexHttpHelper.getAccessKey(), "another secret", true);
        AtomicReference<AlbeMexResponse<?>> unsigned = new AtomicReference<>();
        UserManager.getSmsCode(86, "5557701", r -> unsigned.set((AlbeMexResponse<?>) r));
        assertEquals(-2, await(unsigned).status);
        assertEquals("Bad request sign", unsigned.get().msg);
        server.setSignKeys(AlbeMexHttpHelper.getAccessKey(), "YOUR_SECRET_KEY", true);

        // HTTP failure: nothing listens on the port, the caller gets -99 and the network error text
        String base = AlbeMexRequest.BASE_URL;
        try (ServerSocket closed = new ServerSocket(0)) {
            AlbeMexRequest.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort();
        }
        AtomicReference<AlbeMexResponse<?>> offline = new AtomicReference<>();
        UserManager.getSmsCode(86, "5557701", r -> offline.set((AlbeMexResponse<?>) r));
        await(offline);
        AlbeMexRequest.BASE_URL = base;
        assertEquals(-99, offline.get().status);
        assertEquals("Network error, please try again", offline.get().msg);
        assertTrue(UserManager.isLogin());
    }

    @Test
    public void expiredTokenIsRefreshedThenLogsOut() throws Exception {
        server.setAccessTokenTtl(2);
        logIn("5557703", "Kim 5557703");
        String first = UserManager.getAccessToken();
        idle(2500);
        assertTrue(UserManager.shouldRefreshToken());

        // the launcher refreshes an expired token and goes on to the main screen
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals(first, UserManager.getAccessToken());
        assertFalse(UserManager.shouldRefreshToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(1000);

        // once that token has expired too, a request gets -3 and the client logs out: back to login
        idle(2000);
        AtomicReference<AlbeMexResponse<?>> expired = new AtomicReference<>();
        UserManager.getUserConfig(true, expired::set);
        assertTrue(await(expired).isTokenInvalid());
        server.setAccessTokenTtl(7200);
        idle(500);
        assertFalse(UserManager.isLogin());
        Intent login = nextStarted();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        png(Robolectric.buildActivity(UserLoginActivity.class, login).setup().get(), "j04-09-token-expired-login");
    }

    @Test
    public void userTableKeepsUsersTheCacheLoads() throws Exception {
        logIn("5557705", "Kim 5557705");
        int other = UserManager.getUserInfo().userid;
        logIn("5557704", "Kim 5557704");
        int me = UserManager.getUserInfo().userid;

        // another user comes from the server through the cache, which writes the row
        AtomicReference<UserData> loaded = new AtomicReference<>();
        AlbeMexUserCache.get().getData(other, loaded::set);
        assertEquals("Kim 5557705", await(loaded).nickname);
        UserDao dao = UserDatabase.getDatabase(RuntimeEnvironment.getApplication()).userDao();
        AtomicReference<UserData> row = new AtomicReference<>();
        UserManager.execute(() -> row.set(dao.getUserById(other)));
        assertEquals("Kim 5557705", await(row).nickname);

        // the profile the client loaded at login was stored too: with the server out of reach,
        // the cache reads it back from the table
        String base = AlbeMexRequest.BASE_URL;
        try (ServerSocket closed = new ServerSocket(0)) {
            AlbeMexRequest.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort();
        }
        AtomicReference<Map<Integer, UserData>> users = new AtomicReference<>();
        AlbeMexUserCache.get().getDataList(Arrays.asList(me), users::set);
        await(users);
        AlbeMexRequest.BASE_URL = base;
        assertEquals("Kim 5557704", users.get().get(me).nickname);
    }
}
