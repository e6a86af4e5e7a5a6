/*
 * Gson wrapper for a room's admin users; list is null when admin_list is absent.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomAdminList {
    @SerializedName("admin_list")
    public List<UserData> list;
}
