/*
 * Keeps the signed-in user's session, profile and cached family, gift and settings data in memory,
 * and persists tokens and settings to a private SharedPreferences file. Most public methods post a
 * run* worker onto the single USER_THREAD handler, so network calls and state changes run one at a
 * time. Others go through the HTTP helper's send or its thread pool. Most results reach callers
 * through the handler built in init. The HTTP helper calls back into getAccessToken and
 * onTokenExpired, and getAccessToken makes other threads wait while doRefreshToken has the
 * tokenRefresh flag raised. Login and profile changes are announced with local broadcasts, and
 * init must run before any other method.
 */
package com.albemex.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.db.UserDatabase;
import com.albemex.sdk.model.AppSettings;
import com.albemex.sdk.model.BalanceInfo;
import com.albemex.sdk.model.GiftInfo;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.LoginConfigs;
import com.albemex.sdk.model.MediaInfo;
import com.albemex.sdk.model.RCToken;
import com.albemex.sdk.model.RefreshTokenData;
import com.albemex.sdk.model.SendGiftRes;
import com.albemex.sdk.model.UserConfig;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.UserFillRes;
import com.albemex.sdk.model.UserTokenData;
import com.albemex.sdk.model.family.CreateFamilyRes;
import com.albemex.sdk.model.family.FamilyInfo;
import com.albemex.sdk.model.room.RoomInfo;
import com.albemex.sdk.model.user.MyFamilyInfo;
import com.albemex.sdk.model.user.SoundInfo;
import com.albemex.sdk.model.user.SoundUpdateRes;
import com.albemex.sdk.request.FamilyRequest;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.request.RoomRequest;
import com.albemex.sdk.request.UserRequest;
import com.albemex.sdk.util.DateUtil;
import com.albemex.sdk.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the HTTP helper's callback, which supplies the access token and reacts to expired
 * tokens, and as a Handler.Callback.
 */
public class AlbeMexUserService implements AlbeMexHttpHelper.Callback, Handler.Callback {
    /**
     * Name of the SharedPreferences file holding the user_token, refresh_token, app_settings and
     * friend_ids entries; clear() wipes every key in it at once.
     */
    private static final String SP_USER_TOKEN = "user_info";

    /**
     * Built in init with the no-argument Handler constructor, so it posts to the looper of the
     * thread that called init; callbackToMainThread delivers results through it.
     */
    private Handler mainHandler;
    /**
     * Runs on USER_THREAD; every task posted here runs in order, so run* methods posted through it
     * never overlap one another.
     */
    private Handler asyncHandler;
    private Context context;
    /**
     * Raised for the whole of doRefreshToken and also used as the monitor that waitToken waits on
     * and notifyToken wakes.
     */
    private final AtomicBoolean tokenRefresh = new AtomicBoolean();
    /**
     * Set once onLoginStatusChanged(1) has run and reset by runLogout; doRefreshToken checks it so
     * a refresh does not announce a login twice.
     */
    private boolean isLoginFlag = false;
    /**
     * Gift panels cached by panel id; each entry is replaced on every successful fetch and all
     * entries are removed on logout.
     */
    private final SparseArray<GiftInfo> giftPanel = new SparseArray<>();
    private AlbeMexHttpHelper httpHelper;
    private AlbeMexUploadService uploadService;
    /**
     * Package-visible; shares httpHelper and is told to sync friends after login and to log out in
     * runLogout.
     */
    AlbeMexFriendService friendService;

    private UserData userInfo;
    /**
     * Login result holding the refresh_token, the rc_token, finish_fill_info and a fallback
     * access_token; it is persisted as JSON under user_token.
     */
    private UserTokenData userToken;
    /**
     * Result of the latest token refresh, whose access_token takes precedence in getAccessToken;
     * refreshTimestamp and access_token_expire_seconds drive isTokenValid.
     */
    private RefreshTokenData refreshToken;
    private AppSettings appSettings;
    private MyFamilyInfo myFamilyInfo;
    private UserConfig userConfig;

    /**
     * Does nothing for a null callback; otherwise the response is delivered later on mainHandler,
     * never inline on the worker thread.
     */
    private <T> void callbackToMainThread(AlbeMexCallback<T> response, AlbeMexResponse<T> albeMexResponse) {
        if (response != null) {
            mainHandler.post(() -> response.onResponse(albeMexResponse));
        }
    }

    /**
     * Uses commit rather than apply, so the stored tokens and settings are gone before runLogout
     * broadcasts the logged-out state.
     */
    @SuppressLint("ApplySharedPref")
    private void clear() {
        context.getSharedPreferences(SP_USER_TOKEN, Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    /**
     * Runs on USER_THREAD and blocks it for both the image upload and the create request. The
     * uploaded image result is passed as the second argument of CreateFamilyReq, and str2 as the
     * first.
     */
    private void runCreateFamily(String str, Uri uri, String str2, AlbeMexCallback<CreateFamilyRes> albeMexCallback) {
        AlbeMexResponse<String> uploadImageFile = uploadService.uploadImageFile(str, uri);
        AlbeMexResponse<CreateFamilyRes> doRequest;
        // A failed upload skips the create request and returns status -99 with the localized
        // create_family_failed message.
        if (uploadImageFile.isSuccess()) {
            doRequest = httpHelper.doRequest(new FamilyRequest.CreateFamilyReq(str2, uploadImageFile.data));
        } else {
            doRequest = new AlbeMexResponse<>();
            doRequest.status = -99;
            doRequest.msg = httpHelper.getString(R.string.create_family_failed);
        }
        // Refreshing the profile before the callback means the caller sees userInfo that already
        // includes the new family.
        if (doRequest.isSuccess()) {
            refreshMySelfInfo();
        }
        callbackToMainThread(albeMexCallback, doRequest);
    }

    /**
     * On success the new room is recorded on userInfo as myRoom, using the server's roomId and the
     * name that was sent.
     */
    private void runCreateRoom(String str, AlbeMexCallback<RoomInfo.CreateRoom> albeMexCallback) {
        AlbeMexResponse<RoomInfo.CreateRoom> doRequest = httpHelper.doRequest(new RoomRequest.CreateRoomReq(str));
        if (doRequest.isSuccess()
                && doRequest.data != null) {
            userInfo.myRoom = new RoomInfo.MyRoom(doRequest.data.roomId, str);
        }
        callbackToMainThread(albeMexCallback, doRequest);
    }

    /**
     * Static, and invokes the callback directly on whatever thread send delivers the response, not
     * through mainHandler.
     */
    public static void runDestroyFamily(int i2, AlbeMexCallback<JsonObject> albeMexCallback, AlbeMexResponse<JsonObject> albeMexResponse) {
        if (albeMexResponse.isSuccess()) {
            UserManager.clearMyFamily(i2);
        }
        if (albeMexCallback != null) {
            albeMexCallback.onResponse(albeMexResponse);
        }
    }

    /**
     * A successful account deletion triggers logout, which is posted to USER_THREAD and so happens
     * after this callback is queued.
     */
    private void runDestroyUser(AlbeMexCallback<JsonObject> response, AlbeMexResponse<JsonObject> albeMexResponse) {
        if (albeMexResponse.isSuccess()) {
            logout();
        }
        callbackToMainThread(response, albeMexResponse);
    }

    /**
     * Caches and persists the settings only on success, so a failed fetch keeps the values loaded
     * from preferences. The callback may be null, as loadSystemSettings passes null.
     */
    private void runGetAppSetting(AlbeMexCallback<AppSettings> albeMexCallback, AlbeMexResponse<AppSettings> albeMexResponse) {
        if (albeMexResponse.isSuccess()) {
            AppSettings appSettings = albeMexResponse.data;
            this.appSettings = appSettings;
            saveAppSetting(appSettings);
        }
        if (albeMexCallback != null) {
            albeMexCallback.onResponse(albeMexResponse);
        }
    }

    /**
     * Successful details replace myFamilyInfo only when relationWithMe is 10; details of any other
     * family are passed through without being cached.
     */
    private void runGetFamilyInfo(AlbeMexCallback<FamilyInfo> response, AlbeMexResponse<FamilyInfo> albeMexResponse) {
        if (albeMexResponse.isSuccess()) {
            FamilyInfo familyInfo = albeMexResponse.data;
            if (familyInfo != null) {
                if (familyInfo.relationWithMe == 10) {
                    this.myFamilyInfo = new MyFamilyInfo(familyInfo);
                }
            }
        }
        callbackToMainThread(response, albeMexResponse);
    }

    /**
     * Balances from the panel response overwrite userInfo's balances, and the panel is cached
     * under its id i2. Both balances are also reported as analytics user properties. Nothing is
     * cached while userInfo is null.
     */
    private void runGetGiftPanel(AlbeMexRequest.BaseReq albeMexResponse, int i2, AlbeMexCallback<GiftInfo> albeMexCallback) {
        AlbeMexResponse<GiftInfo> doRequest = httpHelper.doRequest(albeMexResponse);
        if (doRequest.isSuccess() && doRequest.data != null && userInfo != null) {
            userInfo.balance = doRequest.data.balance;
            userInfo.silver_balance = doRequest.data.silver_balance;
            giftPanel.put(i2, doRequest.data);
            HashMap<String, Object> hashMap = new HashMap<>(2);
            hashMap.put("current_gold", userInfo.balance);
            hashMap.put("current_silver", userInfo.silver_balance);
            AnalyticsHelper.user_set(hashMap);
        }
        callbackToMainThread(albeMexCallback, doRequest);
    }

    /**
     * The sound card is cached only when the record is not under check and no card is cached yet,
     * so an existing card is never replaced here.
     */
    private void runGetSoundCardRecord(AlbeMexCallback<SoundInfo> albeMexCallback) {
        AlbeMexResponse<SoundInfo> doRequest = httpHelper.doRequest(UserRequest.createGetSoundRecord());
        if (doRequest.isSuccess() && doRequest.data != null && !doRequest.data.isChecking() && userInfo.soundCard == null) {
            userInfo.soundCard = doRequest.data;
        }
        callbackToMainThread(albeMexCallback, doRequest);
    }

    /**
     * A successful fetch replaces userConfig even when data is null. A null callback is allowed.
     */
    private void runGetUserConfig(AlbeMexCallback<UserConfig> albeMexCallback, AlbeMexResponse<UserConfig> albeMexResponse) {
        if (albeMexResponse.isSuccess()) {
            this.userConfig = albeMexResponse.data;
        }
        if (albeMexCallback != null) {
            albeMexCallback.onResponse(albeMexResponse);
        }
    }

    /**
     * Clears the cp partner locally and broadcasts USER_INFO_CHANGE_ACTION only after the server
     * confirms.
     */
    private void runGiveUpCp(AlbeMexCallback<JsonObject> albeMexCallback) {
        AlbeMexResponse<JsonObject> doRequest = httpHelper.doRequest(new AlbeMexRequest.GiveUpCpReq());
        if (doRequest.isSuccess() && userInfo != null) {
            userInfo.cp = null;
            onUserInfoChanged();
        }
        callbackToMainThread(albeMexCallback, doRequest);
    }

    /**
     * Runs once on USER_THREAD after loadUserInfo has read the stored tokens; it does nothing when
     * no user token was saved.
     */
    private void runLoadUserInfo() {
        if (userToken != null) {
            try {
                // Loads the last profile stored in the local database so userInfo is usable before
                // the network answers; read errors leave userInfo as it was.
                userInfo = UserDatabase.getDatabase(context).userDao().getUserById(userToken.userid);
            } catch (Exception unused) {
            }
            // An expired token on a completed account is refreshed with announce=true, which
            // reaches onLoginStatusChanged(1) and there refreshes the profile and friends.
            // Returning here keeps that work from running twice.
            if (isLogin() && !isTokenValid()) {
                doRefreshToken(true);
                return;
            }
            // Also reached for a saved token whose finish_fill_info is false, so the profile is
            // fetched even before registration is complete.
            refreshMySelfInfo();
            friendService.syncAllFriends();
        }
    }

    /**
     * Runs on USER_THREAD. On success the new token replaces the old one and any previous refresh
     * result is dropped. The token is saved before the immediate refresh so getUserId and isLogin
     * already reflect the new account.
     */
    private void runLogin(AlbeMexRequest.LoginReq loginReq, AlbeMexCallback<UserTokenData> albeMexCallback) {
        AlbeMexResponse<UserTokenData> doRequest = httpHelper.doRequest(loginReq);
        if (doRequest.isSuccess()) {
            UserTokenData userTokenData = doRequest.data;
            this.userToken = userTokenData;
            this.refreshToken = null;
            saveUserToken(userTokenData);
            // Passes false so the refresh never announces login; the announcement is made just
            // below, and only for accounts that have finished filling in their info.
            doRefreshToken(false);
            AnalyticsHelper.login(this.userToken);
            AnalyticsHelper.user_set("last_login_time", DateUtil.getReportTimeNow());
            // The first_login flag is true exactly when the account still has to finish
            // registration.
            AnalyticsHelper.reportEvent("login", "first_login", !userToken.finish_fill_info);
            if (userToken.finish_fill_info) {
                onLoginStatusChanged(1);
            } else {
                AnalyticsHelper.reportEvent("register_start", "reg_type", AnalyticsHelper.getChannelString(loginReq.channelType));
            }
        }
        callbackToMainThread(albeMexCallback, doRequest);
    }

    /**
     * Resets every per-user field. The in-memory appSettings is kept, while its stored copy is
     * removed by clear().
     */
    private void runLogout() {
        this.userToken = null;
        this.refreshToken = null;
        this.isLoginFlag = false;
        this.myFamilyInfo = null;
        this.userConfig = null;
        this.userInfo = null;
        giftPanel.clear();
        friendService.logout();
        // Wipes all keys of the preferences file, including app_settings and friend_ids, before
        // listeners hear login_status 0.
        clear();
        onLoginStatusChanged(0);
        AnalyticsHelper.logout();
    }

    /**
     * Runs on the HTTP thread pool. Remote items are kept as they are; local items are kept only
     * if their upload returns true. Items that are neither, or whose upload fails, are dropped, so
     * the album sent may be shorter than the list given. For example, 3 local items with one
     * failed upload send 2.
     */
    private void runModifyAlbumList(List<MediaInfo> list, AlbeMexCallback<UserData> albeMexCallback) {
        ArrayList<MediaInfo> arrayList = new ArrayList<>(list.size());
        for (MediaInfo mediaInfo : list) {
            if (mediaInfo.isRemote()) {
                arrayList.add(mediaInfo);
            } else if (mediaInfo.isLocal() && uploadService.uploadMedia(mediaInfo)) {
                arrayList.add(mediaInfo);
            }
        }
        AlbeMexRequest.UpdateUserInfoReq updateUserInfoReq = new AlbeMexRequest.UpdateUserInfoReq();
        updateUserInfoReq.album = arrayList;
        modifyUserInfo(updateUserInfoReq, albeMexCallback);
    }

    /**
     * The caller always gets the cached userInfo rather than the server's data, with the request's
     * status and msg. After a success it has been refreshed first; after a failure it is the
     * previous profile.
     */
    private void runModifyUserInfo(AlbeMexRequest.UpdateUserInfoReq updateUserInfoReq, AlbeMexCallback<UserData> albeMexCallback) {
        AlbeMexResponse<UserData> doRequest = httpHelper.doRequest(updateUserInfoReq);
        if (doRequest.isSuccess()) {
            refreshMySelfInfo();
        }
        AlbeMexResponse albeMexResponse = new AlbeMexResponse();
        albeMexResponse.msg = doRequest.msg;
        albeMexResponse.status = doRequest.status;
        albeMexResponse.data = userInfo;
        callbackToMainThread(albeMexCallback, albeMexResponse);
    }

    /**
     * On success the cached family is cleared through clearMyFamily, which acts only if the id
     * matches the user's own family. The callback runs directly on the thread send delivers on.
     */
    private void runQuitFamily(int familyId, AlbeMexCallback<JsonObject> albeMexCallback, AlbeMexResponse<JsonObject> albeMexResponse) {
        if (albeMexResponse.isSuccess()) {
            clearMyFamily(familyId);
        }
        if (albeMexCallback != null) {
            albeMexCallback.onResponse(albeMexResponse);
        }
    }

    private void runRefreshMyFamilyInfo(int i2) {
        loadMyFamilyInfo(i2);
    }

    /**
     * Only rc_token is replaced in the stored user token, which is then persisted again; the
     * refresh and access tokens stay untouched.
     */
    private void runRefreshRCToken(AlbeMexCallback<RCToken> albeMexCallback) {
        AlbeMexResponse<RCToken> doRequest = httpHelper.doRequest(AlbeMexRequest.createRefreshRCToken());
        if (doRequest.isSuccess() && doRequest.data != null) {
            this.userToken.rc_token = doRequest.data.rc_token;
            saveUserToken(this.userToken);
        }
        callbackToMainThread(albeMexCallback, doRequest);
    }

    /**
     * Refreshes unconditionally with announce=true; refreshTokenAsync decides beforehand whether a
     * refresh is needed.
     */
    private void runRefreshTokenAsync(AlbeMexCallback<RefreshTokenData> albeMexCallback) {
        callbackToMainThread(albeMexCallback, doRefreshToken(true));
    }

    private void runRefreshUserInfo(AlbeMexCallback<UserData> albeMexCallback) {
        callbackToMainThread(albeMexCallback, refreshMySelfInfo());
    }

    /**
     * On success the fill-in result is copied into the saved token. If registration is now
     * complete, login is announced before the callback, which also refreshes the profile and
     * friends.
     */
    private void runRegister(AlbeMexRequest.UserInfoFillReq userInfoFillReq, AlbeMexCallback<UserFillRes> cb) {
        AlbeMexResponse<UserFillRes> doRequest = httpHelper.doRequest(userInfoFillReq);
        if (doRequest.isSuccess()) {
            userToken.finish_fill_info = doRequest.data.finish_fill_info;
            userToken.rc_token = doRequest.data.rc_token;
            saveUserToken(this.userToken);
            if (doRequest.data.finish_fill_info) {
                onLoginStatusChanged(1);
                AnalyticsHelper.reportEvent("register_finish");
            }
        }
        if (cb != null) {
            // The result reaches the caller on mainHandler 3000 ms later, whether the request
            // succeeded or failed.
            mainHandler.postDelayed(() -> cb.onResponse(doRequest), 3000L);
        }
    }

    /**
     * Uploads the report's media first. If the upload returns false, no report is sent and the
     * caller gets a fresh, empty AlbeMexResponse.
     */
    private void runReport(AlbeMexRequest.AccusateReq accusateReq, AlbeMexCallback<JsonObject> albeMexCallback) {
        AlbeMexResponse albeMexResponse = new AlbeMexResponse();
        if (uploadService.uploadFile(accusateReq.media_list)) {
            albeMexResponse = httpHelper.doRequest(accusateReq);
        }
        callbackToMainThread(albeMexCallback, albeMexResponse);
    }

    /**
     * A successful gift updates both cached balances from the response, so getBalance reflects the
     * spend without a profile refresh.
     */
    private void runSendGift(AlbeMexRequest.BaseReq baseReq, AlbeMexCallback<SendGiftRes> response) {
        AlbeMexResponse<SendGiftRes> doRequest = httpHelper.doRequest(baseReq);
        if (doRequest.isSuccess() && doRequest.data != null && userInfo != null) {
            userInfo.balance = doRequest.data.balance;
            userInfo.silver_balance = doRequest.data.silver_balance;
        }
        callbackToMainThread(response, doRequest);
    }

    /**
     * Same balance update as runSendGift, applied to private chat gifts.
     */
    private void runSendPrivateChatGift(AlbeMexRequest.SendPrivateChatGiftReq sendPrivateChatGiftReq, AlbeMexCallback<SendGiftRes> albeMexCallback) {
        AlbeMexResponse<SendGiftRes> doRequest = httpHelper.doRequest(sendPrivateChatGiftReq);
        if (doRequest.isSuccess() && doRequest.data != null && userInfo != null) {
            userInfo.balance = doRequest.data.balance;
            userInfo.silver_balance = doRequest.data.silver_balance;
        }
        callbackToMainThread(albeMexCallback, doRequest);
    }

    private void runSetAttractiveTag(AlbeMexCallback<Object> userServiceCallback, AlbeMexResponse<Object> response) {
        if (response.isSuccess()) {
            // Reports the tag result only after the user info has been refreshed
            refreshUserInfo(userResponse -> userServiceCallback.onResponse(response));
        } else {
            userServiceCallback.onResponse(response);
        }
    }

    /**
     * Removes the cached sound card only after the server confirms the delete, then broadcasts the
     * profile change.
     */
    private void runSoundDelete(AlbeMexCallback<JsonObject> albeMexCallback) {
        AlbeMexResponse<JsonObject> doRequest = httpHelper.doRequest(new UserRequest.SoundDeleteReq());
        if (doRequest.isSuccess()) {
            userInfo.soundCard = null;
            onUserInfoChanged();
        }
        callbackToMainThread(albeMexCallback, doRequest);
    }

    /**
     * Reached from the upload callback. On success the uploaded result and kind are sent as a
     * sound update whose result goes to cb. On failure cb gets the upload's status and msg with
     * null data, so cb must not be null.
     */
    private void runSoundUpdate(int kind, AlbeMexCallback<SoundUpdateRes> cb, AlbeMexResponse<String> albeMexResponse) {
        if (albeMexResponse.isSuccess()) {
            sendRequest(new UserRequest.SoundUpdateReq(albeMexResponse.data, kind), cb);
        } else {
            cb.onResponse(new AlbeMexResponse(null, albeMexResponse.status, albeMexResponse.msg));
        }
    }

    /**
     * Sets the same cookie string for one URL and logs that URL.
     */
    private static void setCookieValue(CookieManager cookieManager, String cookie, String url) {
        cookieManager.setCookie(url, cookie);
        Log.d("syncCookieToken", "syncCookieToken: " + url);
    }

    /**
     * Runs with the response of the family update. Only when it succeeded and targets the user's
     * own cached family are the non-empty fields patched into the cached FamilyInfo. Only the
     * status is passed on, and data is the patched family or null.
     */
    private void runModifyUserInfoForFamily(FamilyRequest.UpdateFamilyInfoReq updateFamilyInfoReq, AlbeMexCallback<FamilyInfo> cb, AlbeMexResponse<String> albeMexResponse) {
        FamilyInfo familyInfo = null;
        if (albeMexResponse.isSuccess() && myFamilyInfo != null && myFamilyInfo.getId() == updateFamilyInfoReq.familyId) {
            FamilyInfo familyInfo2 = this.myFamilyInfo.familyInfo;
            // Empty or null strings mean the field was not changed, so they never overwrite the
            // cached value.
            if (!TextUtils.isEmpty(updateFamilyInfoReq.name)) {
                familyInfo2.name = updateFamilyInfoReq.name;
            }
            if (!TextUtils.isEmpty(updateFamilyInfoReq.bulletin)) {
                familyInfo2.bulletin = updateFamilyInfoReq.bulletin;
            }
            if (!TextUtils.isEmpty(updateFamilyInfoReq.avatarUrl)) {
                familyInfo2.avatarUrl = updateFamilyInfoReq.avatarUrl;
            }
            if (updateFamilyInfoReq.dontDisturbEnable != null) {
                familyInfo2.dontDisturbEnable = updateFamilyInfoReq.dontDisturbEnable;
            }
            familyInfo = familyInfo2;
        }
        // The callback is optional and runs directly on the thread send delivers on.
        if (cb != null) {
            AlbeMexResponse albeMexFamilyResponse = new AlbeMexResponse();
            albeMexFamilyResponse.status = albeMexResponse.status;
            albeMexFamilyResponse.data = familyInfo;
            cb.onResponse(albeMexFamilyResponse);
        }
    }

    /**
     * On success updates the cached in-app notification flag without fetching the config again; cb
     * must not be null.
     */
    private void runUpdateUserSetting(boolean z, AlbeMexCallback<JsonObject> cb, AlbeMexResponse<JsonObject> albeMexResponse) {
        if (albeMexResponse.isSuccess() && userConfig != null) {
            userConfig.inAppNotifyEnabled = z;
        }
        cb.onResponse(albeMexResponse);
    }

    private void runUploadAudioFile(String str, AlbeMexCallback<String> cb) {
        callbackToMainThread(cb, uploadService.uploadAudioFile(str));
    }

    /**
     * A successful upload goes on to a profile update setting avatar_url, whose result reaches cb.
     * A failed upload gives cb a bare response with status -99.
     */
    private void runUploadAvatar(AlbeMexCallback<UserData> cb, AlbeMexResponse<String> response) {
        if (response.isSuccess()) {
            AlbeMexRequest.UpdateUserInfoReq updateUserInfoReq = new AlbeMexRequest.UpdateUserInfoReq();
            updateUserInfoReq.avatar_url = response.data;
            modifyUserInfo(updateUserInfoReq, cb);
        } else {
            AlbeMexResponse<UserData> albeMexResponse = new AlbeMexResponse<>();
            albeMexResponse.status = -99;
            cb.onResponse(albeMexResponse);
        }
    }

    /**
     * Same chaining as runUploadAvatar, but it updates the family's avatarUrl through
     * updateFamilyInfo.
     */
    private void runUploadFamilyAvatar(int familyId, AlbeMexCallback<FamilyInfo> cb , AlbeMexResponse<String> response) {
        if (response.isSuccess()) {
            FamilyRequest.UpdateFamilyInfoReq updateFamilyInfoReq = new FamilyRequest.UpdateFamilyInfoReq(familyId);
            updateFamilyInfoReq.avatarUrl = response.data;
            updateFamilyInfo(updateFamilyInfoReq, cb);
        } else {
            AlbeMexResponse<FamilyInfo> albeMexResponse = new AlbeMexResponse<>();
            albeMexResponse.status = -99;
            cb.onResponse(albeMexResponse);
        }
    }

    private void runUploadImageFile(String str, Uri uri, AlbeMexCallback<String> cb) {
        callbackToMainThread(cb, uploadService.uploadImageFile(str, uri));
    }

    /**
     * Synchronous; it blocks the calling thread. The family is cached only when relationWithMe is
     * 10, and a failure leaves myFamilyInfo unchanged.
     */
    private void loadMyFamilyInfo(int familyId) {
        AlbeMexResponse<FamilyInfo> doRequest = httpHelper.doRequest(new FamilyRequest.GetFamilyDetailReq(familyId));
        if (doRequest.isSuccess() && doRequest.data != null && doRequest.data.relationWithMe == 10) {
            myFamilyInfo = new MyFamilyInfo(doRequest.data);
        }
    }

    /**
     * Reads the stored tokens on the thread that called init, so getUserId, isLogin and
     * getAccessToken work as soon as init returns.
     */
    private void loadUserInfo() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_TOKEN, Context.MODE_PRIVATE);
        String userTokenValue = sharedPreferences.getString("user_token", "");
        // An empty string is how saveUserToken and saveRefreshToken store a null token, so it is
        // read as no token.
        if (!TextUtils.isEmpty(userTokenValue)) {
            userToken = GsonUtil.parseJsonToBean(userTokenValue, UserTokenData.class);
        }
        String refreshTokenValue = sharedPreferences.getString("refresh_token", "");
        if (!TextUtils.isEmpty(refreshTokenValue)) {
            refreshToken = GsonUtil.parseJsonToBean(refreshTokenValue, RefreshTokenData.class);
        }
        // Must come after asyncHandler is created; the database read and network work continue on
        // USER_THREAD.
        asyncHandler.post(this::runLoadUserInfo);
    }

    /**
     * Tells local listeners to re-read getUserInfo; the intent carries no data.
     */
    private void onUserInfoChanged() {
        Intent intent = new Intent("USER_INFO_CHANGE_ACTION");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Synchronous, and returns the raw response for runRefreshUserInfo. On success userInfo is
     * replaced by the server copy, the family is loaded when needed, listeners are notified and
     * the profile is stored in the local database.
     */
    private AlbeMexResponse<UserData> refreshMySelfInfo() {
        AlbeMexResponse<UserData> doRequest = httpHelper.doRequest(AlbeMexRequest.createRefreshMySelfInfo());
        if (doRequest.isSuccess()) {
            userInfo = doRequest.data;
            // Loads family details only for a positive family id with nothing cached, so repeat
            // refreshes cause no extra family request.
            if (userInfo != null && userInfo.myFamily != null
                    && userInfo.myFamily.id > 0 && myFamilyInfo == null) {
                loadMyFamilyInfo(userInfo.myFamily.id);
            }
            onUserInfoChanged();
            UserDatabase.getDatabase(context).userDao().insert(userInfo);
        }
        return doRequest;
    }

    /**
     * A null set is stored as an empty string.
     */
    private void saveAllFriendIds(Set<Integer> set) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_TOKEN, Context.MODE_PRIVATE);
        String friendIdsJson = set != null ? GsonUtil.toJson(set) : "";
        sharedPreferences.edit().putString("friend_ids", friendIdsJson).apply();
    }

    private void saveAppSetting(AppSettings appSettings) {
        context.getSharedPreferences(SP_USER_TOKEN, Context.MODE_PRIVATE)
                .edit().putString("app_settings", GsonUtil.toJson(appSettings)).apply();
    }

    /**
     * Saved synchronously with commit, then the access token is copied into the WebView cookies; a
     * null value stores an empty string and leaves the cookies as they were.
     */
    @SuppressLint("ApplySharedPref")
    private void saveRefreshToken(RefreshTokenData refreshTokenData) {
        context.getSharedPreferences(SP_USER_TOKEN, Context.MODE_PRIVATE)
                .edit().putString("refresh_token", refreshTokenData != null ? GsonUtil.toJson(refreshTokenData) : "")
                .commit();
        syncCookieToken(refreshTokenData != null ? refreshTokenData.access_token : "");
    }

    /**
     * Also uses commit, so the token is on disk before the caller goes on, for example before
     * runLogin starts the refresh.
     */
    private void saveUserToken(UserTokenData userTokenData) {
        context.getSharedPreferences(SP_USER_TOKEN, Context.MODE_PRIVATE).edit().putString("user_token", userTokenData != null ? GsonUtil.toJson(userTokenData) : "")
                .commit();
    }

    /**
     * An empty token changes nothing. Otherwise the same Access-Token cookie is set for each of
     * the five fixed hosts below, so web pages on those hosts send it with their requests.
     */
    private void syncCookieToken(String str) {
        CookieManager cookieManager = CookieManager.getInstance();
        if (!TextUtils.isEmpty(str)) {
            String cookie = a_2.C("Access-Token=", str);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("https://dev-api.app.example");
            arrayList.add("https://rc-api.app.example");
            arrayList.add("https://api.app.example");
            arrayList.add("https://h5.app.example");
            arrayList.add("https://dev-h5.app.example");
            // Cookie errors are ignored so a failed WebView cookie update never stops saving the
            // token.
            try {
                cookieManager.setAcceptCookie(true);
                arrayList.forEach(url -> setCookieValue(cookieManager, cookie, url));
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Acts only when the given id is positive and equal to the user's current family id. It then
     * drops both cached family references and broadcasts MY_FAMILY_CLOSED_ACTION with family_id.
     */
    public void clearMyFamily(int familyId) {
        int myFamilyId = UserHelper.getMyFamilyId();
        if (myFamilyId > 0 && myFamilyId == familyId) {
            myFamilyInfo = null;
            userInfo.myFamily = null;
            Intent intent = new Intent("MY_FAMILY_CLOSED_ACTION");
            intent.putExtra("family_id", familyId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }


    /**
     * The arguments are reordered for runCreateFamily: str2 and uri go to the image upload, and
     * str becomes the first argument of the create request.
     */
    public void createFamily(String str, String str2, Uri uri, AlbeMexCallback<CreateFamilyRes> callback) {
        asyncHandler.post(() -> runCreateFamily(str2, uri, str, callback));
    }

    public void createRoom(String str, AlbeMexCallback<RoomInfo.CreateRoom> cb) {
        asyncHandler.post(() -> runCreateRoom(str, cb));
    }

    /**
     * Sent through the HTTP helper rather than USER_THREAD; the response is handled by the static
     * runDestroyFamily.
     */
    public void destroyFamily(int familyId, AlbeMexCallback<JsonObject> cb) {
        httpHelper.<JsonObject>send(new FamilyRequest.DestroyFamilyReq(familyId), response -> runDestroyFamily(familyId, cb, response));
    }

    public void destroyUser(AlbeMexCallback<JsonObject> cb) {
        httpHelper.<JsonObject>send(AlbeMexRequest.createUserDestroyReq(), response -> runDestroyUser(cb, response));
    }

    /**
     * Synchronous. The boolean decides whether a successful refresh may announce login: the
     * announcement happens only when it is true, the account has finished filling in its info and
     * login has not been announced yet. A token-invalid response logs out. The flag is lowered and
     * waiters woken whatever the outcome.
     */
    public AlbeMexResponse<RefreshTokenData> doRefreshToken(boolean z) {
        // The flag is raised before the request and cleared after it, so getAccessToken on other
        // threads waits for up to 3000 ms while a refresh is running.
        tokenRefresh.set(true);
        AlbeMexRequest.RefreshTokenReq refreshTokenReq = new AlbeMexRequest.RefreshTokenReq();
        // Uses the refresh_token from the login result, so a user token must exist before this is
        // called.
        refreshTokenReq.refreshToken = userToken.refresh_token;
        AlbeMexResponse<RefreshTokenData> doRequest = httpHelper.doRequest(refreshTokenReq);
        if (doRequest.isSuccess() && doRequest.data != null) {
            refreshToken = doRequest.data;
            RefreshTokenData refreshTokenData = refreshToken;
            // Stamping the local time here is what isTokenValid measures the expiry against.
            refreshTokenData.refreshTimestamp = System.currentTimeMillis();
            saveRefreshToken(refreshTokenData);
            if (!isLoginFlag && isLogin() && z) {
                onLoginStatusChanged(1);
            }
        } else if (doRequest.isTokenInvalid()) {
            onTokenExpired(doRequest.status);
        }
        tokenRefresh.set(false);
        notifyToken();
        return doRequest;
    }

    /**
     * Synchronous passthrough that blocks the calling thread until the response arrives.
     */
    public <T> AlbeMexResponse<T> doRequest(AlbeMexRequest.BaseReq baseReq) {
        return httpHelper.doRequest(baseReq);
    }

    /**
     * Runs the task on the HTTP helper's shared thread pool instead of USER_THREAD.
     */
    public void execute(Runnable runnable) {
        httpHelper.THREAD_POOL_EXECUTOR.execute(runnable);
    }

    /**
     * Called by the HTTP helper for each request. It first waits for a running refresh, then
     * prefers the refreshed access token and falls back to the login token's access token when the
     * refreshed one is missing or empty. It returns an empty string when neither token exists.
     */
    @Override
    public String getAccessToken() {
        String str = "";
        waitToken();
        RefreshTokenData refreshTokenData = this.refreshToken;
        if (refreshTokenData != null) {
            str = refreshTokenData.access_token;
        }
        if (TextUtils.isEmpty(str)) {
            UserTokenData userTokenData = this.userToken;
            if (userTokenData != null) {
                return userTokenData.access_token;
            }
        }
        return str;
    }

    public void getAppSetting(AlbeMexCallback<AppSettings> cb) {
        httpHelper.<AppSettings>send(AlbeMexRequest.createSystemSettingsReq(context), response -> runGetAppSetting(cb, response));
    }

    /**
     * Reads the cached balances, which gift responses and profile refreshes keep up to date;
     * userInfo must not be null.
     */
    public BalanceInfo getBalance() {
        return new BalanceInfo(userInfo.balance, userInfo.silver_balance);
    }

    public Context getContext() {
        return context;
    }

    /**
     * When the requested family is the cached own family, the cache is delivered at once on the
     * caller's thread. The network is skipped unless z is true; with z true cb is called twice,
     * first from the cache and then from the server.
     */
    public void getFamilyInfo(int familyId, boolean z, AlbeMexCallback<FamilyInfo> cb) {
        if (myFamilyInfo != null && familyId == myFamilyInfo.getId()) {
            cb.onResponse(new AlbeMexResponse<>(myFamilyInfo.familyInfo));
            if (!z) {
                return;
            }
        }
        httpHelper.<FamilyInfo>send(new FamilyRequest.GetFamilyDetailReq(familyId), response -> runGetFamilyInfo(cb, response));
    }

    /**
     * A cached panel is delivered at once on the caller's thread. A fresh fetch is always queued
     * as well, so cb is called twice when a cache entry exists.
     */
    public void getGiftPanel(int i2, AlbeMexCallback<GiftInfo> cb) {
        GiftInfo giftInfo = giftPanel.get(i2);
        if (giftInfo != null) {
            cb.onResponse(new AlbeMexResponse<>(giftInfo));
        }
        AlbeMexRequest.BaseReq albeMexBaseReq = AlbeMexRequest.createGiftPanel(i2);
        asyncHandler.post(() -> runGetGiftPanel(albeMexBaseReq, i2, cb));
    }

    public MyFamilyInfo getMyFamily() {
        return myFamilyInfo;
    }

    public void getSoundCardRecord(AlbeMexCallback<SoundInfo> cb) {
        asyncHandler.post(() -> runGetSoundCardRecord(cb));
    }

    public AppSettings getSystemSetting() {
        return this.appSettings;
    }

    public UserConfig getUserConfig() {
        return this.userConfig;
    }

    /**
     * Returns -1 when no user token is held, such as before login or after logout.
     */
    public int getUserId() {
        return userToken != null ? userToken.userid : -1;
    }

    public UserData getUserInfo() {
        return userInfo;
    }

    public UserTokenData getUserToken() {
        return userToken;
    }

    public void giveUpCp(AlbeMexCallback<JsonObject> albeMexCallback) {
        asyncHandler.post(() -> runGiveUpCp(albeMexCallback));
    }

    /**
     * Keeps the application context so the service never holds an activity. Call it on a thread
     * with a looper, normally the main thread, since mainHandler is bound to it.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        HandlerThread handlerThread = new HandlerThread("USER_THREAD");
        handlerThread.start();
        asyncHandler = new Handler(handlerThread.getLooper());
        mainHandler = new Handler();
        // Passes this service as the helper's callback, so the helper gets tokens from
        // getAccessToken and reports expiry to onTokenExpired; the upload and friend services
        // share this helper.
        httpHelper = new AlbeMexHttpHelper(context, this);
        uploadService = new AlbeMexUploadService(context, httpHelper);
        friendService = new AlbeMexFriendService(httpHelper);
        // Stored state is read before the settings fetch, so the cached app settings and tokens
        // are available at once.
        loadUserInfo();
        loadSystemSettings();
    }

    /**
     * Having a token is not enough: an account whose info is not yet filled in counts as logged
     * out.
     */
    public boolean isLogin() {
        UserTokenData userTokenData = userToken;
        if (userTokenData != null && userTokenData.finish_fill_info) {
            return true;
        }
        return false;
    }

    public boolean isMyCp(int i2) {
        UserData userData = this.userInfo;
        if (!(userData == null || userData.cp == null || userInfo.cp.userid != i2)) {
            return true;
        }
        return false;
    }

    /**
     * False with no refresh result. Otherwise valid while the time since the refresh is within the
     * expiry, bound included; for example, with 7200 seconds it stays valid until 7,200,000 ms
     * after refreshTimestamp.
     */
    public boolean isTokenValid() {
        boolean z = false;
        if (refreshToken == null) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        RefreshTokenData refreshTokenData = refreshToken;
        if (currentTimeMillis - refreshTokenData.refreshTimestamp <= refreshTokenData.access_token_expire_seconds * 1000L) {
            z = true;
        }
        return z;
    }

    /**
     * Loads the stored copy first, then starts a network fetch with no callback, which updates
     * both memory and storage on success.
     */
    public void loadSystemSettings() {
        String string = context.getSharedPreferences(SP_USER_TOKEN, Context.MODE_PRIVATE)
                .getString("app_settings", null);
        if (!TextUtils.isEmpty(string)) {
            appSettings = GsonUtil.parseJsonToBean(string, AppSettings.class);
        }
        getAppSetting((AlbeMexCallback<AppSettings>) null);
    }

    public void login(AlbeMexRequest.LoginReq loginReq, AlbeMexCallback<UserTokenData> cb) {
        asyncHandler.post(() -> runLogin(loginReq, cb));
    }

    /**
     * Runs on the HTTP thread pool. When AlbeMexConfig.isLoginOpen() is true, a fixed config is
     * returned with no request. Otherwise the retry counter lives in this Runnable, so each call
     * starts again at 0.
     */
    public void loginSetting(AlbeMexCallback<LoginConfigs> cb) {
        httpHelper.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            private int loginSettingRetryCount = 0;

            @Override
            public void run() {
                if (AlbeMexConfig.isLoginOpen()) {
                    LoginConfigs loginConfigs = new LoginConfigs(0, false, true, true, true, true, "", true, 0);
                    callbackToMainThread(cb, new AlbeMexResponse<>(loginConfigs));
                    return;
                }
                // Up to 3 attempts: only status -99 is retried, and any other status, success or
                // error, goes straight to the caller. The waits are 10 s after the first failure
                // and 20 s after the second, with none after the third.
                while (loginSettingRetryCount < 3) {
                    AlbeMexResponse<LoginConfigs> doRequest = httpHelper.doRequest(new AlbeMexRequest.LoginSettingRequest());
                    if (doRequest.status != -99) {
                        callbackToMainThread(cb, doRequest);
                        return;
                    }
                    loginSettingRetryCount++;
                    int i2 = loginSettingRetryCount;
                    if (i2 < 3) {
                        try {
                            Thread.sleep(i2 * 10000L);
                        } catch (Exception unused) {
                        }
                    }
                }
                // Fallback after three -99 responses; it differs from the open config only in its
                // fourth argument.
                LoginConfigs loginConfigs2 = new LoginConfigs(0, false, true, false, true, true, "", true, 0);
                callbackToMainThread(cb, new AlbeMexResponse<>(loginConfigs2));
            }
        });
    }

    /**
     * Posted to USER_THREAD, so work already queued finishes before the state is cleared.
     */
    public void logout() {
        asyncHandler.post(this::runLogout);
    }

    public void modifyAlbumList(List<MediaInfo> list, AlbeMexCallback<UserData> cb) {
        httpHelper.THREAD_POOL_EXECUTOR.execute(() -> runModifyAlbumList(list, cb));
    }

    /**
     * The worker is queued on USER_THREAD even when called from runModifyAlbumList on the thread
     * pool.
     */
    public void modifyUserInfo(AlbeMexRequest.UpdateUserInfoReq updateUserInfoReq, AlbeMexCallback<UserData> cb) {
        asyncHandler.post(() -> runModifyUserInfo(updateUserInfoReq, cb));
    }

    /**
     * Wakes every thread waiting in waitToken; it must hold the tokenRefresh monitor to call
     * notifyAll.
     */
    public void notifyToken() {
        try {
            synchronized (tokenRefresh) {
                tokenRefresh.notifyAll();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Status 1 runs a synchronous profile refresh and friend sync on the calling thread before
     * broadcasting, so it is only called from worker threads. Any other status only broadcasts.
     * Listeners get login_status with the given value, 0 after logout.
     */
    public void onLoginStatusChanged(int i2) {
        if (i2 == 1) {
            isLoginFlag = true;
            AnalyticsHelper.login(this.userToken);
            refreshMySelfInfo();
            friendService.syncAllFriends();
        }
        Intent intent = new Intent("USER_LOGIN_STATE_CHANGE_ACTION");
        intent.putExtra("login_status", i2);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Every expiry reported by the HTTP helper leads to a full logout, whatever the status code.
     */
    @Override
    public void onTokenExpired(int i2) {
        logout();
    }

    public void quitFamily(int i2, AlbeMexCallback<JsonObject> cb) {
        httpHelper.<JsonObject>send(new FamilyRequest.QuitFamilyReq(i2), response -> runQuitFamily(i2, cb, response));
    }

    public void refreshMyFamilyInfo(int i2) {
        asyncHandler.post(() -> runRefreshMyFamilyInfo(i2));
    }

    public void refreshRCToken(AlbeMexCallback<RCToken> cb) {
        asyncHandler.post(() -> runRefreshRCToken(cb));
    }

    /**
     * A valid token is handed back at once on the caller's thread with no request. Otherwise a
     * refresh is queued and its result arrives on mainHandler.
     */
    public void refreshTokenAsync(AlbeMexCallback<RefreshTokenData> cb) {
        if (isTokenValid()) {
            if (cb != null) {
                cb.onResponse(new AlbeMexResponse<>(refreshToken));
            }
        } else {
            asyncHandler.post(() -> runRefreshTokenAsync(cb));
        }
    }

    public void refreshUserInfo(AlbeMexCallback<UserData> cb) {
        asyncHandler.post(() -> runRefreshUserInfo(cb));
    }

    /**
     * Queued on USER_THREAD after any pending login, so the user token set by runLogin is already
     * there.
     */
    public void register(AlbeMexRequest.UserInfoFillReq userInfoFillReq, AlbeMexCallback<UserFillRes> cb) {
        asyncHandler.post(() -> runRegister(userInfoFillReq, cb));
    }

    public void report(AlbeMexRequest.AccusateReq accusateReq, AlbeMexCallback<JsonObject> cb) {
        httpHelper.post(() -> runReport(accusateReq, cb));
    }

    public void sendGift(AlbeMexRequest.BaseReq baseReq, AlbeMexCallback<SendGiftRes> cb) {
        asyncHandler.post(() -> runSendGift(baseReq, cb));
    }

    public void sendPrivateChatGift(AlbeMexRequest.SendPrivateChatGiftReq sendPrivateChatGiftReq, AlbeMexCallback<SendGiftRes> cb) {
        asyncHandler.post(() -> runSendPrivateChatGift(sendPrivateChatGiftReq, cb));
    }

    /**
     * Sends asynchronously through the HTTP helper, which owns the thread the callback runs on.
     */
    public <T> void sendRequest(AlbeMexRequest.BaseReq baseReq, AlbeMexCallback<T> cb) {
        httpHelper.send(baseReq, cb);
    }

    public void setAttractiveTag(AlbeMexRequest.SetAttractiveTagReq setAttractiveTagReq, AlbeMexCallback<Object> cb) {
        httpHelper.send(setAttractiveTagReq, response -> runSetAttractiveTag(cb, response));
    }

    public void soundDelete(AlbeMexCallback<JsonObject> cb) {
        asyncHandler.post(() -> runSoundDelete(cb));
    }

    /**
     * First uploads the audio file, then, in runSoundUpdate, sends the sound update with the
     * uploaded result and kind.
     */
    public void soundUpdate(String str, int i2, AlbeMexCallback<SoundUpdateRes> cb) {
        uploadAudioFile(str, response -> runSoundUpdate(i2, cb, response));
    }

    /**
     * The server's result is used only for its status; the cached own family is patched locally
     * from the request fields.
     */
    public void updateFamilyInfo(FamilyRequest.UpdateFamilyInfoReq updateFamilyInfoReq, AlbeMexCallback<FamilyInfo> cb) {
        httpHelper.<String>send(updateFamilyInfoReq, response -> runModifyUserInfoForFamily(updateFamilyInfoReq, cb, response));
    }

    /**
     * Sends the setting and, on success, mirrors the new value into the cached UserConfig.
     */
    public void updateUserSetting(boolean z, AlbeMexCallback<JsonObject> cb) {
        this.<JsonObject>sendRequest(new UserRequest.SettingsUpdateReq(z), response -> runUpdateUserSetting(z, cb, response));
    }

    public void uploadAudioFile(String str, AlbeMexCallback<String> cb) {
        asyncHandler.post(() -> runUploadAudioFile(str, cb));
    }

    /**
     * Uploads the image first, then updates the profile's avatar_url with the upload result.
     */
    public void uploadAvatar(String str, Uri uri, AlbeMexCallback<UserData> cb) {
        uploadImageFile(str, uri, response -> runUploadAvatar(cb, response));
    }

    public void uploadFamilyAvatar(int familyId, String str, Uri uri, AlbeMexCallback<FamilyInfo> cb) {
        uploadImageFile(str, uri, response -> runUploadFamilyAvatar(familyId, cb, response));
    }

    public void uploadImageFile(String str, Uri uri, AlbeMexCallback<String> cb) {
        asyncHandler.post(() -> runUploadImageFile(str, uri, cb));
    }

    /**
     * Returns at once when no refresh is running or when called on USER_THREAD. Other threads
     * block for up to 3000 ms or until notifyToken wakes them, and then go on even if the refresh
     * has not finished.
     */
    public void waitToken() {
        synchronized (tokenRefresh) {
            // The refresh runs on USER_THREAD, whose own requests must not wait for it.
            if (tokenRefresh.get() && Thread.currentThread() != asyncHandler.getLooper().getThread()) {
                try {
                    tokenRefresh.wait(3000);
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * A cached config is returned through mainHandler unless z is true or nothing is cached; then
     * it is fetched, and the callback runs directly on the thread send delivers on.
     */
    public void getUserConfig(boolean z, AlbeMexCallback<UserConfig> cb) {
        if (this.userConfig == null || z) {
            httpHelper.<UserConfig>send(AlbeMexRequest.createGetUserConfigReq(), response -> runGetUserConfig(cb, response));
        } else {
            callbackToMainThread(cb, new AlbeMexResponse(this.userConfig));
        }
    }

    /**
     * Returning false means a Handler using this callback falls through to its own handleMessage.
     */
    @Override
    public boolean handleMessage(@NonNull Message message) {
        return false;
    }
}
