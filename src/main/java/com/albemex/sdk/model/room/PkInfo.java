package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import json.JsonKey;

import java.util.List;

public class PkInfo {

    @JsonKey("red_side_value")
    public int redSideValue = 0;
    @JsonKey("title")
    public String title = "";
    /**
     * winnerSide starts at -1, pkDuration at 300 and pkStatus at 1 before any data is applied.
     */
    @JsonKey("winner_side")
    public int winnerSide = -1;
    @JsonKey("duration")
    public int pkDuration = 300;
    @JsonKey("pk_status")
    public int pkStatus = 1;
    @JsonKey("winner_info")
    public WinnerInfo winnerInfo = null;
    @JsonKey("remain_duration")
    public int remainDuration = 0;
    @JsonKey("end_time")
    public int endTime = 0;
    @JsonKey("red_side_cheers_cnt")
    public int redSideCheersCnt = 0;
    @JsonKey("blue_side_cheers_cnt")
    public int blueSideCheersCnt = 0;
    @JsonKey("red_side_cheers")
    public List<UserData> redSideCheers;
    @JsonKey("blue_side_cheers")
    public List<UserData> blueSideCheers;
    @JsonKey("blue_side_value")
    public int blueSideValue = 0;
}
