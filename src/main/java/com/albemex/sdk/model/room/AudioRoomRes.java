package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import json.JsonKey;

import java.util.List;

/**
 * Room cards plus the caller's own room. canCreateRoom tells whether the caller may create one.
 */
public class AudioRoomRes {
    @JsonKey("can_create_room")
    public boolean canCreateRoom;
    @JsonKey("rooms")
    public List<CPRoom> rooms;
    @JsonKey("your_room")
    public  RoomInfo.MyRoom myRoom;
    @JsonKey("cp_users")
    public List<UserData> cpUsers;

    public static class CPRoom {

        public int id;
        public String title;
        @JsonKey("member_cnt")
        public int memberCnt;
        public UserData owner;
        @JsonKey("inuse_mic_cnt")
        public int inuseMicCnt;
        @JsonKey("recommend_user")
        public RoomInfo.RecommendUser recommendUser;
    }
}
