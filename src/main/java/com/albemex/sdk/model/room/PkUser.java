package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import json.JsonKey;

/**
 * Pairs one user with their value.
 */
public class PkUser {

    @JsonKey("value")
    public int value;
    @JsonKey("user_info")
    public UserData user;

}
