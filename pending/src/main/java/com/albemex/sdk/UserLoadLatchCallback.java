package com.albemex.sdk;

import com.albemex.sdk.model.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Each delivered user is passed, with the shared list and latch, to
 * AlbeMexUserCache.collectAndRelease. The constructor only accepts an ArrayList, so the cast back in
 * onUserReady holds.
 */
public final class UserLoadLatchCallback implements AlbeMexUserCache.UserCacheCallback {

    public final List<UserData> userList;
    public final CountDownLatch countDownLatch;

    public UserLoadLatchCallback(ArrayList<UserData> userList, CountDownLatch countDownLatch) {
        this.userList = userList;
        this.countDownLatch = countDownLatch;
    }

    @Override
    public final void onUserReady(UserData userData) {
        AlbeMexUserCache.collectAndRelease((ArrayList<UserData>) this.userList,
                this.countDownLatch, userData);
    }
}
