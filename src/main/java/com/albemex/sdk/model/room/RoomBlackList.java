/*
 * Gson wrapper for a room's blocked users; list is null when black_list is absent.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomBlackList {
    @SerializedName("black_list")
    public List<UserData> list;
}
