package com.albemex.sdk.model;

import json.JsonKey;

import java.util.List;

public class ChargeSettings {
    public int userid;
    public int balance;

    /**
     * Reuses the VIP goods type for charge items.
     */
    @JsonKey("goods")
    public List<VipInfo.Good> goods;
}
