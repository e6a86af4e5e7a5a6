package com.albemex.sdk.model.user;

import json.JsonKey;

public class LevelInfo{
    /**
     * footerImgUrl alone has no default, so toString can print null for it.
     */
    @JsonKey("footer_img_url")
    public String footerImgUrl;
    @JsonKey("header_img_url")
    public String headerImgUrl = "";
    /**
     * Level starts at 1, not 0.
     */
    @JsonKey("level")
    public int level = 1;
    @JsonKey("normal_img_url")
    public String normalImgUrl = "";
    @JsonKey("small_img_url")
    public String smallImgUrl = "";
    @JsonKey("title")
    public String title = "";

    @Override
    public String toString() {
        return "LevelInfo{" +
                "footerImgUrl='" + footerImgUrl + '\'' +
                ", headerImgUrl='" + headerImgUrl + '\'' +
                ", level=" + level +
                ", normalImgUrl='" + normalImgUrl + '\'' +
                ", smallImgUrl='" + smallImgUrl + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
