/*
 * Family creation result: the numeric family id read from tribe_id, and a group conversation id.
 */
package com.albemex.sdk.model.family;

import com.google.gson.annotations.SerializedName;

public class CreateFamilyRes {

    @SerializedName("tribe_id")
    public int familyId;
    @SerializedName("rc_group_id")
    public String rcGroupId;

}
