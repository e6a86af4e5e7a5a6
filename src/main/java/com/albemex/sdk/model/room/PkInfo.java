/*
 * PK contest state for a room: values and cheer counts for the red and blue sides, lists of
 * cheering users, status, timing and winner. Defaults apply for absent keys: winnerSide -1,
 * pkDuration 300, pkStatus 1, others 0 or null.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PkInfo {

    @SerializedName("red_side_value")
    public int redSideValue = 0;
    @SerializedName("title")
    public String title = "";
    @SerializedName("winner_side")
    public int winnerSide = -1;
    /**
     * Read from the duration key into pkDuration.
     */
    @SerializedName("duration")
    public int pkDuration = 300;
    @SerializedName("pk_status")
    public int pkStatus = 1;
    @SerializedName("winner_info")
    public WinnerInfo winnerInfo = null;
    @SerializedName("remain_duration")
    public int remainDuration = 0;
    @SerializedName("end_time")
    public int endTime = 0;
    @SerializedName("red_side_cheers_cnt")
    public int redSideCheersCnt = 0;
    @SerializedName("blue_side_cheers_cnt")
    public int blueSideCheersCnt = 0;
    /**
     * The cheer user lists have no default and stay null when absent, while the counts default to
     * 0.
     */
    @SerializedName("red_side_cheers")
    public List<UserData> redSideCheers;
    @SerializedName("blue_side_cheers")
    public List<UserData> blueSideCheers;
    @SerializedName("blue_side_value")
    public int blueSideValue = 0;
}
