package com.albemex.sdk.model.room;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;

import json.JsonKey;

/**
 * Private room user as sent by the server. toUser copies it into a UserData.
 */
public class PrivateRoomUser {

    @JsonKey("need_friend_relation")
    public boolean needFriendRelation = true;

    @JsonKey("is_friend")
    public boolean isFriend = false;

    @JsonKey("is_cp")
    public boolean isCp = false;

    @JsonKey("userid")
    public String userid;

    @JsonKey("public_id")
    public String publicId;

    @JsonKey("nickname")
    public String nickname;

    @JsonKey("age")
    public int age;

    @JsonKey("avatar_url")
    public String avatarUrl;

    @JsonKey("gender")
    public int gender;

    /**
     * userid arrives as a string. A null or non-numeric value yields 0 instead of throwing.
     */
    private int getUserId () {
        try {
            return Integer.parseInt(userid);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Any failure during the lookup reports false instead of propagating.
     */
    public boolean isSelf() {
        try {
            return UserManager.isSelf(getUserId());
        } catch (Exception e) {
            return false;
        }
    }

    public UserData toUser() {
        UserData userData = new UserData();
        // This is 0 when userid cannot be parsed as an integer.
        userData.userid = getUserId();
        userData.public_id = publicId;
        userData.nickname = nickname;
        userData.age = age;
        userData.avatar_url = avatarUrl;
        userData.gender = gender;

        userData.needFriendRelation = needFriendRelation;
        userData.isFriend = isFriend;
        userData.isCp = isCp;
        return userData;
    }
}
