package com.albemex.sdk.model.room;

import json.JsonKey;

/**
 * Room id with a recommendation. userid and hint default to empty strings, not null.
 */
public class RoomIdV2 {
    @JsonKey("audioroom_id")
    public int roomId;

    @JsonKey("recom_userid")
    public String userid = "";

    @JsonKey("recom_hint")
    public String hint = "";

}
