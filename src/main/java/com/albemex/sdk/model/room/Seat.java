package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

/**
 * One mic seat. user has no SerializedName, so it is filled apart from has_user.
 */
public class Seat {
    @SerializedName("has_crown")
    public boolean hasCrown;

    @SerializedName("has_user")
    public boolean hasUser;

    @SerializedName("heart_value")
    public int heartValue;

    public UserData user;
}
