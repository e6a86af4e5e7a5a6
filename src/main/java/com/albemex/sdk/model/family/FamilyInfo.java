/*
 * Detailed family record from JSON: counts, the first page of members, role flags for the current
 * user and display switches. It can also be seeded from a FamilyList entry, which copies only part
 * of the fields.
 */
package com.albemex.sdk.model.family;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyInfo {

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
    @SerializedName("online_member_cnt")
    public int onlineMemberCnt = 0;
    @SerializedName("member_apply_wait_cnt")
    public int member_apply_wait_cnt = 0;
    @SerializedName("first_page_members")
    public List<FamilyMemberItem> firstPageMembers = null;
    /**
     * Read from rc_group_id, the key FamilyItem stores in rcGroupId; "" remains only when the key
     * is absent.
     */
    @SerializedName("rc_group_id")
    public String conversationId = "";
    // 是不是创建者
    @SerializedName("i_am_owner")
    public boolean iAmOwner = false;
    // 是不是管理员
    @SerializedName("i_am_admin")
    public boolean iAmAdmin;
    @SerializedName("relation_with_me")
    public int relationWithMe = 0;
    /**
     * JSON key i_enable_dont_disturb, which FamilyItem also maps to dontDisturbEnable.
     */
    @SerializedName("i_enable_dont_disturb")
    public boolean dontDisturbEnable = false;
    @SerializedName("show_tribe_box_pendant")
    public boolean showTreasureBoxPendant = false;

    public FamilyInfo() {}

    /**
     * Copies only id, avatarUrl, publicId, bulletin and memberCnt. name stays null and
     * conversationId stays "" even though the item carries name and rcGroupId. Relation and flag
     * fields also keep their defaults.
     */
    public FamilyInfo(FamilyList.FamilyItem item) {
        this.id = item.id;
        this.avatarUrl = item.avatarUrl;
        this.publicId = item.publicId;
        this.bulletin = item.bulletin;
        this.memberCnt = item.memberCnt;
    }
}
