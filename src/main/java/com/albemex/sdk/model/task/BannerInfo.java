/*
 * Describes a banner parsed from JSON, with a check for whether it applies to a given position
 * number.
 */
package com.albemex.sdk.model.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * banner
 */

public class BannerInfo {
    @SerializedName(value = "pic_url") public String picUrl;
    @SerializedName(value = "jump_link") public String jumpLink;
    @SerializedName(value = "id") public int id;
    public String slug = "";
    public List<Integer> position;

    // 位置1对所有位置生效
    public boolean support(int value) {
        // position must be non-null here or this throws; e.g. [1] matches any value, while [2, 4]
        // matches only 2 and 4.
        return position.contains(1) || position.contains(value);
    }

    /**
     * 自定义容器信息
     */
    public Container container;
}
