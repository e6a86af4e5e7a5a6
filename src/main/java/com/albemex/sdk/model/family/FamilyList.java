/*
 * Family listing response: a list of family entries, plus the current user's own entry under
 * my_tribe. Each entry carries role, days joined, sample members and display flags.
 */
package com.albemex.sdk.model.family;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyList {

    /**
     * No annotation, so Gson reads this list from the key tribes.
     */
    public List<FamilyItem> tribes;
    /**
     * Stays null when my_tribe is missing or null in the JSON.
     */
    @SerializedName("my_tribe")
    public FamilyItem myTribe;

    public static class FamilyItem {
        @SerializedName("id")
        public int id = 0;
        @SerializedName("name")
        public String name = null;
        @SerializedName("avatar_url")
        public String avatarUrl = null;
        @SerializedName("public_id")
        public String publicId = null;
        @SerializedName("bulletin")
        public String bulletin = null;
        @SerializedName("member_cnt")
        public int memberCnt = 0;
        /**
         * 我在公会的角色 角色：0-普通用户，5-管理员，10-拥有者
         */
        @SerializedName("user_role")
        public int userRole = -1;
        @SerializedName("join_day_cnt")
        public int joinDayCnt = 0;

        /**
         * Same rc_group_id key that FamilyInfo stores in conversationId.
         */
        @SerializedName("rc_group_id")
        public String rcGroupId = "";

        /**
         * Default 0 when relation_with_me is absent.
         */
        @SerializedName("relation_with_me")
        public int relationWithMe = 0;
        // 成员的样例
        @SerializedName("sample_members")
        public List<BriefUser> sampleMembers = null;
        // 是否打开了屏蔽开关
        @SerializedName("i_enable_dont_disturb")
        public boolean dontDisturbEnable = false;

        // 是否显示家族宝箱
        @SerializedName("show_box_icon")
        public boolean showTreasureBoxIcon = false;
    }
}
