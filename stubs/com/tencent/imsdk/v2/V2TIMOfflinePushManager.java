// Stand-in for the Tencent IM SDK (not served): tells the in-memory IM service the device's push token
// and whether the app is in the foreground.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        report(config.getToken(), null, callback);
    }

    public void doForeground(V2TIMCallback callback) {
        report(null, false, callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        report(null, true, callback);
    }

    private void report(String token, Boolean background, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        ImService.setPush(me, token, background);
        V2TIMManager.succeed(callback);
    }
}
