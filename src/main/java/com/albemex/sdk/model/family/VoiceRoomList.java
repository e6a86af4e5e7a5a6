package com.albemex.sdk.model.family;

import json.JsonKey;

import java.util.List;

/**
 * One page of rooms. hasNextPage tells whether there is another page to fetch.
 */
public class VoiceRoomList {
    @JsonKey("audiorooms")
    public List<VoiceRoom> audiorooms;
    @JsonKey("has_next_page")
    /**
     * 分页数据，是否有下一页
     */
    public boolean hasNextPage;
}
