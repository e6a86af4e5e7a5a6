/*
 * Gson result that pairs an audio room id with a recommended user id and hint. Both strings stay
 * empty when their keys are missing.
 */
package com.albemex.sdk.model.room;

import com.google.gson.annotations.SerializedName;

public class RoomIdV2 {
    @SerializedName("audioroom_id")
    public int roomId;

    @SerializedName("recom_userid")
    public String userid = "";

    @SerializedName("recom_hint")
    public String hint = "";

}
