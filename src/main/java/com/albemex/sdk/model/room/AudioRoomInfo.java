/*
 * Audio room summary for listings: owner, counts, recommended users, an optional friend in the
 * room and a recommendation flag. Identity is the numeric id alone.
 */
package com.albemex.sdk.model.room;

import androidx.annotation.Nullable;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioRoomInfo {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("owner")
    public UserData owner;
    @SerializedName("room_mode")
    public int roomMode;

    /**
     * These unannotated fields are mapped by their exact Java names.
     */
    public long enter_time;
    public String corner_icon;
    public boolean is_roll_recommend;
    @SerializedName("recommend_user_list")
    public List<RoomInfo.RecommendUser> users;
    @SerializedName("member_cnt")
    public int memberCnt;
    @SerializedName("inuse_mic_cnt")
    public int inuseMicCnt;

    public FriendInfo friend_info;
    public int friend_count;
    public String ongoing_game_name;
    /**
     * No annotation, so Gson sets it only from a key spelled isRecommendData; otherwise it stays
     * false until code sets it.
     */
    public boolean isRecommendData;

    public static class FriendInfo {
        public int id;
        public String nickname;
    }

    /**
     * Equal when the ids match, whatever the title or counts. Any other type falls back to Object
     * identity, which gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof AudioRoomInfo) {
            return id == ((AudioRoomInfo) obj).id;
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Returns the id itself, consistent with equals.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public AudioRoomInfo(){}

    /**
     * Returns "" when friend_info is absent, so display code can skip the null check; nickname
     * itself may still be null.
     */
    public String getFriendName() {
        return friend_info != null ? friend_info.nickname : "";
    }

    /**
     * Minimal room with only id and title set; every other field keeps its Java default.
     */
    public AudioRoomInfo(int id, String title) {
        this.id = id;
        this.title = title;
    }

}
