/*
 * Member or applicant entry in a family: user profile, ids, online flag and role, with helpers
 * that test role against the constants below.
 */
package com.albemex.sdk.model.family;

import com.google.gson.annotations.SerializedName;

public class FamilyMemberItem {

    /**
     * Role codes compared against role; ROLE_COMMON also equals the field's default.
     */
    public static final int ROLE_COMMON = 0;
    public static final int ROLE_ADMIN = 5;
    public static final int ROLE_OWNER = 10;



    @SerializedName("user")
    public BriefUser user;
    @SerializedName("apply_id")
    public int apply_id = 0;
    @SerializedName("member_id")
    public int member_id = 0;
    @SerializedName("is_online")
    public boolean is_online = false;
    // 0: 普通成员；5：管理员；10：群主
    @SerializedName("role")
    public int role = 0;

    // 申请的状态
    public int apply_status = 0;

    /**
     * Exact match only, so an owner with role 10 gets false here.
     */
    public boolean isAdmin() {
        return role == ROLE_ADMIN;
    }

    public boolean isOwner() {
        return role == ROLE_OWNER;
    }
}
