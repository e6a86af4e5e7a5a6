// Stand-in for TUIKit's TIMCommon (not served): a chat message as the UI shows it, wrapping the IM message.
package com.tencent.qcloud.tuikit.timcommon.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private V2TIMMessage v2TIMMessage;
    private String id;
    private int status;

    /** Takes over the IM message's id and status, then lets the subclass read its content. */
    public void setCommonAttribute(V2TIMMessage message) {
        v2TIMMessage = message;
        id = message.getMsgID();
        status = message.getStatus();
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSender() {
        return v2TIMMessage != null ? v2TIMMessage.getSender() : "";
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public String getUserId() {
        return v2TIMMessage != null ? v2TIMMessage.getUserID() : null;
    }

    /** True for a message of a group chat. */
    public boolean isGroup() {
        return v2TIMMessage != null && !TextUtils.isEmpty(v2TIMMessage.getGroupID());
    }

    public int getMsgType() {
        return v2TIMMessage != null ? v2TIMMessage.getElemType() : V2TIMMessage.V2TIM_ELEM_TYPE_NONE;
    }

    /** The server's extension flags, kept as JSON in the message's cloud custom data; null when absent. */
    public AlbeMexExtensionMsg getExtMsg() {
        String json = v2TIMMessage != null ? v2TIMMessage.getCloudCustomData() : null;
        return TextUtils.isEmpty(json) ? null : AlbeMexExtensionMsg.parser(json);
    }
}
