// Stand-in for the Tencent IM SDK (not served): login state events of the in-memory IM service.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {}

    public void onKickedOffline() {}

    public void onUserSigExpired() {}

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {}
}
