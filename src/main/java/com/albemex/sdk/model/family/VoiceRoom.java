package com.albemex.sdk.model.family;

import com.albemex.sdk.model.UserData;

import json.JsonKey;

import java.util.List;

/**
 * One voice room summary, with its owner and a sample of audience members.
 */
public class VoiceRoom {

    @JsonKey("id")
    public int id;
    @JsonKey("owner")
    public Owner owner;
    @JsonKey("room_mode")
    public int roomMode;
    @JsonKey("sample_audience")
    public List<UserData> sampleAudience;
    @JsonKey("title")
    public String title;
    @JsonKey("audience_cnt")
    public int audienceCnt;

}
