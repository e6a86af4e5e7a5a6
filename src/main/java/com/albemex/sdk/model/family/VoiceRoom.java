/*
 * Family voice room entry: id, owner summary, mode, title and audience count. It also holds a
 * sample of audience users as UserData, all mapped from the annotated keys.
 */
package com.albemex.sdk.model.family;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceRoom {

    @SerializedName("id")
    public int id;
    @SerializedName("owner")
    public Owner owner;
    @SerializedName("room_mode")
    public int roomMode;
    @SerializedName("sample_audience")
    public List<UserData> sampleAudience;
    @SerializedName("title")
    public String title;
    @SerializedName("audience_cnt")
    public int audienceCnt;

}
