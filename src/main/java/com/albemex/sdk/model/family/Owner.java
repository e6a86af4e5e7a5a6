package com.albemex.sdk.model.family;

import json.JsonKey;

/**
 * Unlike BriefUser, this carries no level or avatar frame.
 */
public class Owner {

    @JsonKey("userid")
    public int userid;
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
}
