// Stand-in for TUIKit's TUICore login (not served): logs the user in to the IM stand-in (V2TIMManager).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static Context appContext;

    public static void init(Context context) {
        if (appContext != null && appContext != context.getApplicationContext()) {
            // a new application is a new process (Robolectric starts one per test): the earlier one's listeners are gone
            V2TIMManager.getInstance().removeAllListeners();
        }
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (appContext == null) {
            init(context);
        }
        V2TIMManager.getInstance().initSDK(appContext, sdkAppId);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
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

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }
}
