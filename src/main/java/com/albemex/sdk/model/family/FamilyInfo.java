package com.albemex.sdk.model.family;

import json.JsonKey;

import java.util.List;

public class FamilyInfo {

    @JsonKey("id")
    public int id = 0;
    @JsonKey("name")
    public String name = null;
    @JsonKey("avatar_url")
    public String avatarUrl = null;
    @JsonKey("public_id")
    public String publicId = null;
    @JsonKey("bulletin")
    public String bulletin = null;
    @JsonKey("member_cnt")
    public int memberCnt = 0;
    @JsonKey("online_member_cnt")
    public int onlineMemberCnt = 0;
    @JsonKey("member_apply_wait_cnt")
    public int member_apply_wait_cnt = 0;
    @JsonKey("first_page_members")
    public List<FamilyMemberItem> firstPageMembers = null;
    /**
     * rc_group_id is stored under the name conversationId.
     */
    @JsonKey("rc_group_id")
    public String conversationId = "";
    // 是不是创建者
    @JsonKey("i_am_owner")
    public boolean iAmOwner = false;
    // 是不是管理员
    @JsonKey("i_am_admin")
    public boolean iAmAdmin;
    @JsonKey("relation_with_me")
    public int relationWithMe = 0;
    @JsonKey("i_enable_dont_disturb")
    public boolean dontDisturbEnable = false;
    @JsonKey("show_tribe_box_pendant")
    public boolean showTreasureBoxPendant = false;

    public FamilyInfo() {}

    /**
     * Copies only id, avatar, publicId, bulletin and member count. Name stays null, conversationId
     * stays empty and every flag stays false.
     */
    public FamilyInfo(FamilyList.FamilyItem item) {
        this.id = item.id;
        this.avatarUrl = item.avatarUrl;
        this.publicId = item.publicId;
        this.bulletin = item.bulletin;
        this.memberCnt = item.memberCnt;
    }
}
