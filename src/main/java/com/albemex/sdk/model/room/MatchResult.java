/*
 * Matching outcome as a status code and message, with a nested type holding a string match id.
 */
package com.albemex.sdk.model.room;

import com.google.gson.annotations.SerializedName;

public class MatchResult {
    @SerializedName("match_status")
    public int status;
    @SerializedName("match_message")
    public String message;

    public static class MatchUserRes {
        /**
         * match_id:匹配 id
         */
        @SerializedName("match_id")
        public String matchId;
    }
}
