package com.albemex.sdk.model.family;

import json.JsonKey;

public class FamilyMemberItem {

    /**
     * These values match the role field.
     */
    public static final int ROLE_COMMON = 0;
    public static final int ROLE_ADMIN = 5;
    public static final int ROLE_OWNER = 10;



    @JsonKey("user")
    public BriefUser user;
    @JsonKey("apply_id")
    public int apply_id = 0;
    @JsonKey("member_id")
    public int member_id = 0;
    @JsonKey("is_online")
    public boolean is_online = false;
    // 0: 普通成员；5：管理员；10：群主
    @JsonKey("role")
    public int role = 0;

    // 申请的状态
    public int apply_status = 0;

    /**
     * True only for exactly 5, so the owner (10) is not counted as an admin here.
     */
    public boolean isAdmin() {
        return role == ROLE_ADMIN;
    }

    public boolean isOwner() {
        return role == ROLE_OWNER;
    }
}
