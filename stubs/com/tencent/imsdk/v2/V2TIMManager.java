// Stand-in for the Tencent IM SDK (not served): logs one user at a time in to the in-memory IM service
// (ImService) and hands out the managers; callbacks and events arrive on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();
    private static Handler mainHandler;

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private int sdkAppID;
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** Drops the SDK, conversation and message listeners, as a process that ends does. */
    public void removeAllListeners() {
        sdkListeners.clear();
        CONVERSATION_MANAGER.listeners.clear();
        MESSAGE_MANAGER.listeners.clear();
    }

    public boolean initSDK(Context context, int sdkAppID) {
        this.sdkAppID = sdkAppID;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    /** Checks the user sig with the service; a user already logged in here is logged out first. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID == 0) {
            fail(callback, 6013, "sdk not init");
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callback, 6017, "invalid parameters");
            return;
        }
        int code = ImService.checkUserSig(userID, userSig);
        if (code != 0) {
            fail(callback, code, code == 70001 ? "userSig expired" : "userSig invalid");
            return;
        }
        String previous = loginUser;
        if (previous != null && !previous.equals(userID)) {
            ImService.setOnline(previous, false);
        }
        ImService.setOnline(userID, true);
        loginUser = userID;
        post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnectSuccess();
            }
        });
        succeed(callback);
        CONVERSATION_MANAGER.dispatchTotal(ImService.totalUnread(userID));
        // messages that came while the user was away are delivered after login, as the SDK does
        for (V2TIMMessage msg : ImService.takeUnsynced(userID)) {
            getMessageManager().dispatch(msg);
        }
    }

    public void logout(V2TIMCallback callback) {
        String user = loginUser;
        if (user != null) {
            ImService.setOnline(user, false);
        }
        loginUser = null;
        succeed(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * A login here finishes at once, so this stub never returns V2TIM_STATUS_LOGINING. The SDK
     * reports that status while a login is still under way.
     */
    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            fail(callback, 6014, "not logged in");
            return;
        }
        ImService.setSelfInfo(me, info);
        post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onSelfInfoUpdated(info);
            }
        });
        succeed(callback);
    }

    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        List<V2TIMUserStatus> result = new ArrayList<>();
        for (String userID : userIDList) {
            result.add(new V2TIMUserStatus(userID, ImService.isOnline(userID)
                    ? V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE : V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE));
        }
        succeed(callback, result);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = loginUser;
        int code = me == null ? 6014 : ImService.joinGroup(me, groupID);
        if (code == 0) {
            succeed(callback);
        } else {
            fail(callback, code, code == 10015 ? "group id invalid" : "not logged in");
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String me = loginUser;
        int code = me == null ? 6014 : ImService.quitGroup(me, groupID);
        if (code == 0) {
            if (ImService.afterMemberExit != null) {
                ImService.afterMemberExit.accept(me, groupID);
            }
            succeed(callback);
        } else {
            fail(callback, code, "quit group failed");
        }
    }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        String me = loginUser;
        if (me == null) {
            fail(callback, 6014, "not logged in");
            return;
        }
        String id = ImService.createGroup(me, groupType, groupID, groupName);
        if (id == null) {
            fail(callback, 10025, "group id has been used");
        } else {
            succeed(callback, id);
        }
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = MESSAGE_MANAGER.createTextMessage(text);
        return MESSAGE_MANAGER.sendMessage(msg, userID, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {}

            @Override
            public void onSuccess(V2TIMMessage message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    static void post(Runnable task) {
        synchronized (V2TIMManager.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(task);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
