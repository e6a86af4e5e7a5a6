/*
 * Gson model of the other user in a private room. getUserId turns the string userid into an int,
 * which is used both to check whether this user is the current user and to build a UserData copy
 * with the profile and relation flags.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

public class PrivateRoomUser {

    @SerializedName("need_friend_relation")
    public boolean needFriendRelation = true;

    @SerializedName("is_friend")
    public boolean isFriend = false;

    @SerializedName("is_cp")
    public boolean isCp = false;

    @SerializedName("userid")
    public String userid;

    @SerializedName("public_id")
    public String publicId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("age")
    public int age;

    @SerializedName("avatar_url")
    public String avatarUrl;

    @SerializedName("gender")
    public int gender;

    /**
     * Returns 0 when userid is null or not a plain int, e.g. "12a" gives 0, so callers never see a
     * parse exception.
     */
    private int getUserId () {
        try {
            return Integer.parseInt(userid);
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isSelf() {
        try {
            // Any exception raised during the check, including from UserManager.isSelf, yields
            // false.
            return UserManager.isSelf(getUserId());
        } catch (Exception e) {
            return false;
        }
    }

    public UserData toUser() {
        UserData userData = new UserData();
        // A userid that does not parse becomes 0 in the returned UserData.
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
