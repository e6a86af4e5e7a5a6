package com.albemex.sdk.model;

import json.JsonKey;

public class MsgSendCondition {
    /**
     * 是否能直接给对方发送消息
     */
    @JsonKey("can_chat")
    public boolean canChat;
    /**
     * 如果刚才发消息返回 hint
     */
    @JsonKey("more_refuse_hint")
    public String toastMsg = "";

    @JsonKey("hint")
    public String hint = "";


    @JsonKey("is_cp")
    public boolean isCp = false;
    /**
     * Starts true, as does needFriendRelation; other flags start false.
     */
    @JsonKey("is_friend")
    public boolean isFriend = true;

    /**
     * Starts at 0, like abValue.
     */
    public int use_coin = 0;

    @JsonKey("charge_guide_plan")
    public int abValue = 0;

    //需要对好友关系
    @JsonKey("need_friend_relation")
    public boolean needFriendRelation = true;

    @JsonKey("is_member")
    public boolean isMember = false;
}
