package com.albemex.sdk.model.task;

import json.JsonKey;

import java.util.List;

/**
 * banner
 */

public class BannerInfo {
    @JsonKey(value = "pic_url") public String picUrl;
    @JsonKey(value = "jump_link") public String jumpLink;
    @JsonKey(value = "id") public int id;
    public String slug = "";
    public List<Integer> position;

    // 位置1对所有位置生效
    public boolean support(int value) {
        // position must be set first, since a null list throws; a list holding 1 matches any
        // value, so support(3) is then true.
        return position.contains(1) || position.contains(value);
    }

    /**
     * 自定义容器信息
     */
    public Container container;
}
