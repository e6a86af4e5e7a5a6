/*
 * Gson-mapped page data: a list of rights, a gift package with its visibility and coin value, a
 * featured gift and the target user.
 */
package com.albemex.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CPRightPageInfo {
    public int version = 0;
    @SerializedName("cp_rights")
    public List<CPRight> cpRights;

    /**
     * Stays visible unless the reply sets it to false.
     */
    @SerializedName("gift_package_available")
    public boolean giftPacketVisible = true;

    @SerializedName("gift_package_value_coin_cnt")
    public int giftPackageValueCoinCnt = 0;

    /**
     * 心动礼物信息
     */
    @SerializedName("confession_gift")
    public GiftData gift;

    @SerializedName("target_user")
    public UserData targetUser;

    @SerializedName("gift_package_rights")
    public List<CPRight> giftPackageRights;

    /**
     * Transient, so Gson neither reads nor writes it; it starts empty and never comes from the
     * reply.
     */
    public transient String inviteCode = "";

    public static class CPRight {
        public String icon;
        public String text = "";

        @SerializedName("value_coin_cnt")
        public int valueCoinCnt;
    }
}
