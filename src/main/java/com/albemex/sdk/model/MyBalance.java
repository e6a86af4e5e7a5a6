/*
 * Gson-mapped counts: a coin total and two member gift counts, one of them weekly.
 */
package com.albemex.sdk.model;

import com.google.gson.annotations.SerializedName;

public class MyBalance {
    @SerializedName("u_coin_cnt")
    public int uCoinCnt;
    @SerializedName("member_gift_cnt")
    public int memberGiftCnt;
    @SerializedName("week_member_gift_cnt")
    public int weekMemberGiftCnt;
}
