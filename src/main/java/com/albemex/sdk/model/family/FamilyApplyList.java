/*
 * Pending join applications, each a FamilyMemberItem read from the applies key.
 */
package com.albemex.sdk.model.family;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyApplyList {


    @SerializedName("applies")
    public List<FamilyMemberItem> applies;


}
