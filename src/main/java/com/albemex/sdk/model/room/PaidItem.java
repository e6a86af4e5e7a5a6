package com.albemex.sdk.model.room;

/**
 * 收费信息项
 */
public class PaidItem {
    /**
     * Plain data holder with no defaults, so price starts at 0.
     */
    public String name;// 计费名
    public int id;//计费 id
    public int price;//收费钻石数目
}
