/*
 * Describes a widget by type and name, with its visible positions keyed visible_pos.
 */
package com.albemex.sdk.model.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Widget {

    //组件类型
    public int t;

    //组件名
    public String name;

    //可见位置
    @SerializedName(value = "visible_pos")
    public List<Integer> visiblePoi;
}
