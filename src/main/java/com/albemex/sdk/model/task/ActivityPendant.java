package com.albemex.sdk.model.task;

import json.JsonKey;

import java.util.List;

/**
 * 活动挂件
 */

public class ActivityPendant implements PendantInfo {
    //url地址
    @JsonKey(value = "jump_link")
    public String jumpLink;
    //权重
    @JsonKey(value = "order_id")
    public int orderId;
    //图标
    @JsonKey(value = "icon")
    public String icon;
    //活动标签
    @JsonKey(value = "name")
    public String name;
    //挂件id
    @JsonKey(value = "id")
    public int _id;

    @JsonKey(value = "type")
    public int type;

    @JsonKey("visible_pos")
    public List<Integer> visiblePoi;
    //自定义容器信息
    public Container container;

    /**
     * getId and getItemId both widen the same _id to long, so the two ids always match.
     */
    @Override
    public long getId() {
        return _id;
    }

    /**
     * Always 0 for this pendant.
     */
    @Override
    public int getResId() {
        return 0;
    }

    @Override
    public long getItemId() {
        return _id;
    }

}
