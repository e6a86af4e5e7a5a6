package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import json.JsonKey;

import java.util.List;

public class RoomMemberList {
    @JsonKey("members")
    public List<UserData> list;

    /**
     * Read separately from members, so it is not derived from the list size.
     */
    @JsonKey("total_member_cnt")
    public int totalMemberCount;
}
