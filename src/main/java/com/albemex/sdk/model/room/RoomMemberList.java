/*
 * Gson page of room members. totalMemberCount is parsed on its own and is not derived from the
 * size of list.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomMemberList {
    @SerializedName("members")
    public List<UserData> list;

    @SerializedName("total_member_cnt")
    public int totalMemberCount;
}
