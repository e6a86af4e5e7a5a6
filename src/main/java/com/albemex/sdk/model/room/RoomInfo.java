/*
 * Holds three Gson models: a recommended user with mic and in-room flags, the caller's own room,
 * and the ids returned after creating a room.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.model.AttractiveTagData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomInfo {

    public static class RecommendUser {
        @SerializedName("userid")
        public String userid;

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("age")
        public int age;

        @SerializedName("avatar_url")
        public String avatarUrl;

        @SerializedName("gender")
        public int gender;

        /**
         * Package-private, unlike the other fields here, so only classes in this package can read
         * the tags.
         */
        @SerializedName("attractive_tags")
        List<AttractiveTagData> attractiveTags;

        @SerializedName("using_mic")
        public boolean usingMic;

        @SerializedName("in_room")
        public boolean inRoom;
    }

    public static class MyRoom {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;

        /**
         * Explicit no-arg constructor, needed because declaring the two-argument constructor
         * removes Java's implicit default one.
         */
        public MyRoom() {

        }

        /**
         * Builds a MyRoom in code, with no payload involved.
         */
        public MyRoom(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    public static class CreateRoom {
        @SerializedName("public_id")
        public String publicId;
        @SerializedName("room_id")
        public int roomId;
    }
}
