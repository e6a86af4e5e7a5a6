package com.albemex.sdk.model.task;

import json.JsonKey;

/**
 * 自定义容器
 */
public class Container {
    //容器类型
    public int t = 0;
    //标签
    public String title = "";
    //按钮文案
    @JsonKey(value = "main_btn_txt")
    public String buttonText = "";
    /**
     * Read from the JSON key height; stays 0 when no value is set.
     */
    @JsonKey(value = "height")
    public int heightRatio = 0;
}
