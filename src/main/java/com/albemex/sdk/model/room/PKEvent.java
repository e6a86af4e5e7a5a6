package com.albemex.sdk.model.room;

import com.google.gson.annotations.SerializedName;

public class PKEvent{

    public String action;
    public String digest;
    @SerializedName("winner_info")
    public WinnerInfo winnerInfo;
    /**
     * winnerSide has no SerializedName, unlike winnerInfo here and winnerSide in PkInfo.
     */
    public int winnerSide;
}
