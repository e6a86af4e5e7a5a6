package com.albemex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import apiserver.ApiServer;
import chat.albemex.android.JobTest;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserFillRes;
import com.albemex.sdk.model.UserTokenData;
import com.albemex.sdk.request.AlbeMexRequest;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J04/J05 through the API client: SMS code, log in by phone, fill the new account's profile. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends JobTest {
    @Before
    public void loggedOut() throws InterruptedException {
        // the application (AlbeMexAPP) has set up the SDK; the requests of its start (made without a
        // login) are answered first, and a login of an earlier test is dropped
        chat.albemex.android.MainScreenTest.idle(1500);
        UserManager.logout();
    }

    static <T> AlbeMexResponse<T> await(AtomicReference<AlbeMexResponse<T>> answer) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("no answer from the API", answer.get());
        return answer.get();
    }

    private static AlbeMexRequest.LoginReq phoneLogin(String phone, String code) {
        AlbeMexRequest.LoginReq req = new AlbeMexRequest.LoginReq();
        req.channelType = 1;
        req.phone_area_code = "86";
        req.userToken = phone;
        req.verify_code = code;
        return req;
    }

    @Test
    public void smsCodeLogsInAndNewAccountFillsProfile() throws Exception {
        AtomicReference<AlbeMexResponse<Object>> sent = new AtomicReference<>();
        UserManager.getSmsCode(86, "5550001", r -> sent.set((AlbeMexResponse<Object>) r));
        assertTrue(await(sent).isSuccess());
        String code = ApiServer.lastSmsCode("5550001");

        AtomicReference<AlbeMexResponse<UserTokenData>> refused = new AtomicReference<>();
        UserManager.login(phoneLogin("5550001", "000000"), refused::set);
        assertFalse(await(refused).isSuccess());
        assertFalse(UserManager.isLogin());

        AtomicReference<AlbeMexResponse<UserTokenData>> login = new AtomicReference<>();
        UserManager.login(phoneLogin("5550001", code), login::set);
        assertTrue(await(login).isSuccess());
        // a new account is not logged in until its profile is filled
        assertFalse(login.get().data.finish_fill_info);
        assertFalse(UserManager.isLogin());

        AlbeMexRequest.UserInfoFillReq fill = new AlbeMexRequest.UserInfoFillReq();
        fill.nickname = "Kim";
        fill.gender = 2;
        fill.birthday = "2000-01-02";
        AtomicReference<AlbeMexResponse<UserFillRes>> filled = new AtomicReference<>();
        UserManager.register(fill, filled::set);
        assertTrue(await(filled).isSuccess());
        assertTrue(UserManager.isLogin());
        assertEquals("Kim", UserManager.getUserInfo().nickname);
    }
}
