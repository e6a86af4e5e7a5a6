/*
 * Gson result for the virtual lover screen: whether the caller can create a room, the caller's
 * room, a list of rooms, CP users and public CP info. ScrollInfo turns one AudioRoomInfo into an
 * id, an avatar and a formatted line. Billboard and PublicCpItem take their keys from their field
 * names.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VirtualLoverRes {

    @SerializedName("can_create_room")
    public boolean canCreateRoom;

    @SerializedName("your_room")
    public RoomInfo.MyRoom myRoom;

    @SerializedName("rooms")
    public List<AudioRoomInfo> rooms;

    public static class ScrollInfo {

        public int id;
        public String avatarUrl;
        public String text;

        /**
         * Uses only the first user in the room. For example, the format "%s is live" with nickname
         * "x" gives "x is live". With no users the avatar is empty and the text is " is live". A
         * null audioRoomInfo throws NullPointerException.
         */
        public ScrollInfo(AudioRoomInfo audioRoomInfo, String textFormat) {
            this.id = audioRoomInfo.id;
            RoomInfo.RecommendUser user = null;
            if (audioRoomInfo.users != null && !audioRoomInfo.users.isEmpty()) {
                user = audioRoomInfo.users.get(0);
            }
            this.avatarUrl = user != null ? user.avatarUrl : "";
            this.text = String.format(textFormat, user != null ? user.nickname : "");
        }
    }

    @SerializedName("cp_users")
    public List<UserData> cpUsers;

    @SerializedName("cp_public_info")
    public PublicCpItem publicCpInfo;

    /**
     * These fields have no SerializedName annotations.
     */
    public static class PublicCpItem {
        public String banner_img;
        public String jump_link;
        public UserData user1;
        public UserData user2;
    }

    /**
     * No SerializedName here either, so each JSON key must match a field name.
     */
    public static class Billboard {
        public int t;
        public String banner_img;
        public String jump_link;
        public List<String> avatar_urls;
    }
}
