/*
 * A page of family voice rooms read from audiorooms, plus the has_next_page flag for paging.
 */
package com.albemex.sdk.model.family;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceRoomList {
    @SerializedName("audiorooms")
    public List<VoiceRoom> audiorooms;
    @SerializedName("has_next_page")
    /**
     * 分页数据，是否有下一页
     */
    public boolean hasNextPage;
}
