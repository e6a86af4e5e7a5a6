/*
 * One PK participant: a score read from value and a profile read from user_info.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

public class PkUser {

    @SerializedName("value")
    public int value;
    @SerializedName("user_info")
    public UserData user;

}
