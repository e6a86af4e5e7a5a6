/*
 * Owner summary mapped by Gson: numeric userid, public id, nickname, age, avatar and gender;
 * VoiceRoom.owner uses this type.
 */
package com.albemex.sdk.model.family;

import com.google.gson.annotations.SerializedName;

public class Owner {

    @SerializedName("userid")
    public int userid;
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
}
