/*
 * Defers one of four static calls as a Runnable. run() picks the call by taskType and casts
 * component and extra to the types that call takes. The caller must pair them correctly, because a
 * mismatch only shows up as a ClassCastException once run() executes.
 */
package com.albemex.sdk;

import com.albemex.sdk.model.user.FriendsChange;

import java.util.Map;

public final class AlbeMexCallbackTask implements Runnable {

    public final int taskType;
    public final Object component;
    public final Object extra;

    public AlbeMexCallbackTask(int taskType, Object component, Object extra) {
        this.taskType = taskType;
        this.component = component;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AlbeMexManager.AlbeMexManagerImp.scheduleConnectivityCheck((AlbeMexManager.AlbeMexManagerImp) this.component,
                        (AlbeMexCallback) this.extra);
                break;
            case 1:
                AlbeMexFriendService.performLightUpdate((AlbeMexFriendService) this.component,
                        (FriendsChange) this.extra);
                break;
            case 2:
                AlbeMexManager.invokeSearch((String) this.component,
                        (AlbeMexCallback) this.extra);
                break;
            // Any taskType other than 0, 1 or 2 lands here, so component must be a
            // ManyUserCacheCallback and extra a Map.
            default:
                AlbeMexUserCache.notifyAllPending((AlbeMexUserCache.ManyUserCacheCallback) this.component,
                        (Map) this.extra);
                break;
        }
    }
}
