/*
 * Describes one feature entry with slug, id, type, display order, icon, jump link, minimum
 * version, an optional custom container and positions; strings default to empty and ints to zero.
 */
package com.albemex.sdk.model.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureItem{
    //功能位置标识
    public String slug = "";
    //功能的id
    public int id = 0;
    //功能名
    public String name = "";
    //功能类型
    public int type = 0;
    //显示优先级
    public int order = 0;
    //图片icon
    public String icon = "";
    //跳转链接
    @SerializedName(value = "jump_link")
    public String jumpLink = "";
    //最低支持版本
    @SerializedName(value = "min_version")
    public String minVersion = "";
    //自定义容器信息
    public Container container;
    public List<Integer> position;
}
