/*
 * Gson-mapped charge options: a user id, a balance and the purchasable goods, typed as
 * VipInfo.Good.
 */
package com.albemex.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChargeSettings {
    public int userid;
    public int balance;

    @SerializedName("goods")
    public List<VipInfo.Good> goods;
}
