package com.albemex.sdk.model.room;

import json.JsonKey;

public class PKEvent{

    public String action;
    public String digest;
    @JsonKey("winner_info")
    public WinnerInfo winnerInfo;
    /**
     * winnerSide has no JsonKey, unlike winnerInfo here and winnerSide in PkInfo.
     */
    public int winnerSide;
}
