/*
 * Holds extra CP data: a numeric value, nested level info and a togather days string. toString
 * prints each field and embeds LevelInfo's own toString, or null when absent.
 */
package com.albemex.sdk.model.user;

import com.google.gson.annotations.SerializedName;

public class CpExtraInfo{
    @SerializedName(value = "cp_value")
    public int cpValue = 0;
    @SerializedName("level_info")
    public LevelInfo levelInfo = null;
    @SerializedName("togather_days")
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
