package com.albemex.sdk.model;

import json.JsonKey;

import java.util.List;

public class CPRightPageInfo {
    public int version = 0;
    @JsonKey("cp_rights")
    public List<CPRight> cpRights;

    /**
     * Starts true, unlike most flags in these models.
     */
    @JsonKey("gift_package_available")
    public boolean giftPacketVisible = true;

    @JsonKey("gift_package_value_coin_cnt")
    public int giftPackageValueCoinCnt = 0;

    /**
     * 心动礼物信息
     */
    @JsonKey("confession_gift")
    public GiftData gift;

    @JsonKey("target_user")
    public UserData targetUser;

    @JsonKey("gift_package_rights")
    public List<CPRight> giftPackageRights;

    /**
     * Transient, so serialization skips it. It is filled in locally.
     */
    public transient String inviteCode = "";

    public static class CPRight {
        public String icon;
        public String text = "";

        @JsonKey("value_coin_cnt")
        public int valueCoinCnt;
    }
}
