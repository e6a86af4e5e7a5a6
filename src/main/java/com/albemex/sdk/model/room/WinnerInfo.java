/*
 * Two PK winners. Both start as empty PkUser objects, so they are non-null unless the payload
 * sends an explicit null.
 */
package com.albemex.sdk.model.room;

import com.google.gson.annotations.SerializedName;

public class WinnerInfo {

    @SerializedName("cheer_user_info")
    public PkUser cheerUserInfo = new PkUser();

    @SerializedName("heart_user_info")
    public PkUser heartUserInfo = new PkUser();
}
