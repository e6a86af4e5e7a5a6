package com.albemex.sdk.model;

import json.JsonKey;

public class MyBalance {
    /**
     * Three independent counters, all starting at 0.
     */
    @JsonKey("u_coin_cnt")
    public int uCoinCnt;
    @JsonKey("member_gift_cnt")
    public int memberGiftCnt;
    @JsonKey("week_member_gift_cnt")
    public int weekMemberGiftCnt;
}
