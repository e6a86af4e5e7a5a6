package com.albemex.sdk.model.user;

import json.JsonKey;

public class CpExtraInfo{
    @JsonKey(value = "cp_value")
    public int cpValue = 0;
    @JsonKey("level_info")
    public LevelInfo levelInfo = null;
    /**
     * The key must match the JSON spelling togather_days exactly.
     */
    @JsonKey("togather_days")
    public String togatherDays = "";

    @Override
    public String toString() {
        return "CpExtraInfo{" +
                "cpValue=" + cpValue +
                ", levelInfo=" + levelInfo +
                ", togatherDays='" + togatherDays + '\'' +
                '}';
    }
}
