/*
 * Holds level display data: header, footer, normal and small image URLs, a title and a level
 * number that defaults to 1.
 */
package com.albemex.sdk.model.user;

import com.google.gson.annotations.SerializedName;

public class LevelInfo{
    @SerializedName("footer_img_url")
    public String footerImgUrl;
    @SerializedName("header_img_url")
    public String headerImgUrl = "";
    @SerializedName("level")
    public int level = 1;
    @SerializedName("normal_img_url")
    public String normalImgUrl = "";
    @SerializedName("small_img_url")
    public String smallImgUrl = "";
    @SerializedName("title")
    public String title = "";

    @Override
    public String toString() {
        // footerImgUrl has no initializer, so it prints as null when absent, unlike the other
        // strings that default to empty.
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
