/*
 * Holds one gift's display, price and effect data, plus a client-side count, package flag and tab
 * name.
 */
package com.albemex.sdk.model;

public class GiftData {
    public int id;
    public String name;
    public String icon;
    public int price;
    public String effect_file;
    public int blindbox_cnt;
    public int price_type; // 礼物类型 1:金币
    public String superscript_icon; // 礼物角标
    public boolean fromPackage;
    public String banner_link;
    public String banner_img;
    public String desc_link; // 礼物描述，跳转链接
    public String desc_icon; // 礼物描述图标

    public int count = 0;

    public int t = 0;

    // 分栏的title
    public String fromTabName;

    @Override
    public int hashCode() {
        // Equality and hash use only id, so count, fromPackage and fromTabName never tell two
        // copies of one gift apart; the hash equals the id itself.
        return Integer.valueOf(this.id).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // GiftData.
        if (obj == null || getClass() != obj.getClass()) return false;

        GiftData giftData = (GiftData) obj;

        return this.id == giftData.id;
    }

    public boolean isGoldCoin() {
        return price_type == 1;

    }
}
