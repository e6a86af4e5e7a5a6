package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import json.JsonKey;

/**
 * One mic seat. user has no JsonKey, so it is filled apart from has_user.
 */
public class Seat {
    @JsonKey("has_crown")
    public boolean hasCrown;

    @JsonKey("has_user")
    public boolean hasUser;

    @JsonKey("heart_value")
    public int heartValue;

    public UserData user;
}
