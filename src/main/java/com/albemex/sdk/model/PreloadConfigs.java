/*
 * Carries three JSON-mapped lists: one-time product ids, subscription product ids and gift effect
 * files.
 */
package com.albemex.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreloadConfigs {

    @SerializedName(value = "otp_product_ids")
    public List<String> inAppProductList;
    @SerializedName(value = "subscription_product_ids")
    public List<String> subProductList;
    @SerializedName(value = "gift_effect_files")
    public List<String> giftEffectList;
}
