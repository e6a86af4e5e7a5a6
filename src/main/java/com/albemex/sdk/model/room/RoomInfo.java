package com.albemex.sdk.model.room;

import com.albemex.sdk.model.AttractiveTagData;

import json.JsonKey;

import java.util.List;

/**
 * Only groups the nested room payload types and has no fields of its own.
 */
public class RoomInfo {

    public static class RecommendUser {
        @JsonKey("userid")
        public String userid;

        @JsonKey("nickname")
        public String nickname;

        @JsonKey("age")
        public int age;

        @JsonKey("avatar_url")
        public String avatarUrl;

        @JsonKey("gender")
        public int gender;

        /**
         * This field is package-private, unlike the other fields of the class.
         */
        @JsonKey("attractive_tags")
        List<AttractiveTagData> attractiveTags;

        @JsonKey("using_mic")
        public boolean usingMic;

        @JsonKey("in_room")
        public boolean inRoom;
    }

    public static class MyRoom {
        @JsonKey("id")
        public int id;
        @JsonKey("title")
        public String title;

        /**
         * The empty constructor sits beside the two-argument one, so the class can still be built
         * without values.
         */
        public MyRoom() {

        }

        public MyRoom(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    public static class CreateRoom {
        @JsonKey("public_id")
        public String publicId;
        @JsonKey("room_id")
        public int roomId;
    }
}
