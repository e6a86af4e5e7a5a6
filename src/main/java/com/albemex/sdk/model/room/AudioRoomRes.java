/*
 * CP room response: whether the user may create a room, a list of rooms, the user's own room and
 * CP partner users. Each CPRoom is a room summary with one recommended user.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioRoomRes {
    @SerializedName("can_create_room")
    public boolean canCreateRoom;
    @SerializedName("rooms")
    public List<CPRoom> rooms;
    /**
     * Typed as RoomInfo.MyRoom; stays null when your_room is absent.
     */
    @SerializedName("your_room")
    public  RoomInfo.MyRoom myRoom;
    @SerializedName("cp_users")
    public List<UserData> cpUsers;

    /**
     * No equals override, unlike AudioRoomInfo, so two CPRoom objects compare by reference.
     */
    public static class CPRoom {

        public int id;
        public String title;
        @SerializedName("member_cnt")
        public int memberCnt;
        public UserData owner;
        @SerializedName("inuse_mic_cnt")
        public int inuseMicCnt;
        @SerializedName("recommend_user")
        public RoomInfo.RecommendUser recommendUser;
    }
}
