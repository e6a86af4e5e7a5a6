/*
 * Holds one activity pendant parsed from JSON through the @SerializedName keys. It serves the
 * PendantInfo interface by returning the pendant id as both getId and getItemId.
 */
package com.albemex.sdk.model.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 活动挂件
 */

public class ActivityPendant implements PendantInfo {
    //url地址
    @SerializedName(value = "jump_link")
    public String jumpLink;
    //权重
    @SerializedName(value = "order_id")
    public int orderId;
    //图标
    @SerializedName(value = "icon")
    public String icon;
    //活动标签
    @SerializedName(value = "name")
    public String name;
    //挂件id
    @SerializedName(value = "id")
    public int _id;

    @SerializedName(value = "type")
    public int type;

    @SerializedName("visible_pos")
    public List<Integer> visiblePoi;
    //自定义容器信息
    public Container container;

    @Override
    public long getId() {
        return _id;
    }

    @Override
    public int getResId() {
        // This pendant carries no resource id, so it always reports 0.
        return 0;
    }

    @Override
    public long getItemId() {
        return _id;
    }

}
