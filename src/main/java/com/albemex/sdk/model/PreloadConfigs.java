package com.albemex.sdk.model;

import json.JsonKey;

import java.util.List;

/**
 * No list has an initializer, so each is null until assigned.
 */
public class PreloadConfigs {

    @JsonKey(value = "otp_product_ids")
    public List<String> inAppProductList;
    @JsonKey(value = "subscription_product_ids")
    public List<String> subProductList;
    @JsonKey(value = "gift_effect_files")
    public List<String> giftEffectList;
}
