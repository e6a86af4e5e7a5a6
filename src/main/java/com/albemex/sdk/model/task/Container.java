/*
 * Holds custom container settings, with empty or zero defaults kept for keys missing from the
 * JSON.
 */
package com.albemex.sdk.model.task;

import com.google.gson.annotations.SerializedName;

/**
 * 自定义容器
 */
public class Container {
    //容器类型
    public int t = 0;
    //标签
    public String title = "";
    //按钮文案
    @SerializedName(value = "main_btn_txt")
    public String buttonText = "";
    @SerializedName(value = "height")
    public int heightRatio = 0;
}
