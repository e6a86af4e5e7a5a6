/*
 * Message bean that only carries a UserData profile for a header user card. Its display string and
 * id are both empty.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.albemex.sdk.model.UserData;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class HeadUserCardBean extends TUIMessageBean {

    private UserData userInfo;
    public UserData getUserInfo() {
        return userInfo;
    }
    public void setUserInfo(UserData userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The body is empty, so nothing is read from the IM message, and userInfo is filled only
     * through setUserInfo.
     */
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }

    @Override
    public String onGetDisplayString() {
        return "";
    }

    @Override
    public String getId() {
        return "";
    }
}
