// Stand-in for TUIKit's TIMCommon (not served): result of a TUIKit UI-layer call.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {}

    public void onError(int errCode, String errMsg, T data) {}
}
