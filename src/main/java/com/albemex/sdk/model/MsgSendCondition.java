/*
 * Gson-mapped conditions for sending a message to another user, with the defaults shown used when
 * a key is missing.
 */
package com.albemex.sdk.model;

import com.google.gson.annotations.SerializedName;

public class MsgSendCondition {
    /**
     * 是否能直接给对方发送消息
     */
    @SerializedName("can_chat")
    public boolean canChat;
    /**
     * 如果刚才发消息返回 hint
     */
    @SerializedName("more_refuse_hint")
    public String toastMsg = "";

    @SerializedName("hint")
    public String hint = "";


    @SerializedName("is_cp")
    public boolean isCp = false;
    /**
     * isFriend and needFriendRelation default to true, and the other flags default to false.
     */
    @SerializedName("is_friend")
    public boolean isFriend = true;

    /**
     * Read by its exact field name and left at 0 when the key is absent.
     */
    public int use_coin = 0;

    @SerializedName("charge_guide_plan")
    public int abValue = 0;

    //需要对好友关系
    @SerializedName("need_friend_relation")
    public boolean needFriendRelation = true;

    @SerializedName("is_member")
    public boolean isMember = false;
}
