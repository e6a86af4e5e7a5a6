package com.albemex.sdk.model.room;

import json.JsonKey;

public class MatchResult {
    @JsonKey("match_status")
    public int status;
    @JsonKey("match_message")
    public String message;

    /**
     * Holds only the match id, kept as a string.
     */
    public static class MatchUserRes {
        /**
         * match_id:匹配 id
         */
        @JsonKey("match_id")
        public String matchId;
    }
}
