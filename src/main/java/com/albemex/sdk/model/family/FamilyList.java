package com.albemex.sdk.model.family;

import json.JsonKey;

import java.util.List;

public class FamilyList {

    public List<FamilyItem> tribes;
    /**
     * The caller's own family, carried separately from the tribes list.
     */
    @JsonKey("my_tribe")
    public FamilyItem myTribe;

    /**
     * One family entry. userRole starts at -1, outside the listed roles 0, 5 and 10, until a value
     * is set.
     */
    public static class FamilyItem {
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
        /**
         * 我在公会的角色 角色：0-普通用户，5-管理员，10-拥有者
         */
        @JsonKey("user_role")
        public int userRole = -1;
        @JsonKey("join_day_cnt")
        public int joinDayCnt = 0;

        @JsonKey("rc_group_id")
        public String rcGroupId = "";

        @JsonKey("relation_with_me")
        public int relationWithMe = 0;
        // 成员的样例
        @JsonKey("sample_members")
        public List<BriefUser> sampleMembers = null;
        // 是否打开了屏蔽开关
        @JsonKey("i_enable_dont_disturb")
        public boolean dontDisturbEnable = false;

        // 是否显示家族宝箱
        @JsonKey("show_box_icon")
        public boolean showTreasureBoxIcon = false;
    }
}
