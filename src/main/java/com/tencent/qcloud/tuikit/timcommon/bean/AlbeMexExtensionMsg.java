package com.tencent.qcloud.tuikit.timcommon.bean;

import com.albemex.sdk.util.GsonUtil;

import java.io.Serializable;

/**
 * Fields keep Java defaults when unset, so absent flags read false and hint texts null.
 */
public class AlbeMexExtensionMsg implements Serializable{

    // 是否允许接收展示聊天内容
    public boolean accepted;

    //是否展示后台通知
    public boolean in_app_notify;

    //舆论看板是否对发送端可见
    public boolean sender_visible;
    //舆论看板是否对接收端可见
    public boolean receiver_visible;
    //是否以消息会话的方式在发送端界面显示提示文字
    public boolean sender_msg_hint_visible;
    //发送端消息会话的提示文字内容
    public String sender_msg_hint_content;

    //是否以消息会话的方式在接收端界面显示提示文字
    public boolean receiver_msg_hint_visible;
    //接收端消息会话的提示文字内容
    public String receiver_msg_hint_content;

    //本消息是否已经超时失效
    public boolean expired;

    // 发送方自定义所有用户看到的会话列表消息内容
    public boolean sender_msg_digest_customized;

    /**
     * 解析扩展字段
     *
     * @param json 原始 JSON 字符串
     * @return AlbeMexExtensionMsg 实体
     */
    public static AlbeMexExtensionMsg parser(String json) {
        // No null or format check happens here; whatever GsonUtil returns or throws goes straight
        // to the caller.
        return GsonUtil.parseJsonToBean(json, AlbeMexExtensionMsg.class);
    }
}
