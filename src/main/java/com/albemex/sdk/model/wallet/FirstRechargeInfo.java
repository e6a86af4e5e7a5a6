/*
 * Model for first-recharge offers. Goods are grouped per fk_channel, each channel holds
 * RechargeItem entries, and each item may carry SubItem rights. Callers pick a channel with
 * getByChannel or firstItem, then an item, and getActivate turns that item into a
 * VipInfo.ActivateOption.
 */
package com.albemex.sdk.model.wallet;

import com.albemex.sdk.model.VipInfo;

import java.util.List;

public class FirstRechargeInfo {
    public List<FirstRechargeGood> goods;
    public int discount_type;
    /**
     * Starts at 1 until it is overwritten.
     */
    public int ui_type = 1;

    public FirstRechargeGood firstItem() {
        // Null when goods is null or empty, so callers must check the result before using it;
        // FirstRechargeGood.firstItem follows the same rule.
        return goods != null && !goods.isEmpty() ? goods.get(0) : null;
    }

    public FirstRechargeGood getByChannel(int fkChannel) {
        if (goods != null) {
            for (FirstRechargeGood gd : goods) {
                // The first match wins, so a duplicated fk_channel hides any later entries; the
                // method returns null when no entry matches.
                if (gd.fk_channel == fkChannel) {
                    return gd;
                }
            }
        }
        return null;
    }

    public static class FirstRechargeGood {
        public int fk_channel;
        public List<RechargeItem> charge_items;

        public RechargeItem firstItem() {
            return charge_items != null && !charge_items.isEmpty() ? charge_items.get(0) : null;
        }
    }

    public static class SubItem {
        public String type;
        public int value_coin_cnt;
        public String icon;
        public String text;
        public int days;
    }

    public static class RechargeItem {
        public String dollar;
        public String product_id;
        public String fk_link;
        public String currency_number;
        public String currency_mark;
        public String currency_unit;

        public VipInfo.ActivateOption getActivate() {
            // Builds a new ActivateOption on each call and copies six fields into it
            // (currency_unit keeps its name); gift_pack_price and sub_rights are not carried over.
            VipInfo.ActivateOption ao = new VipInfo.ActivateOption();
            ao.dollar = dollar;
            ao.productId = product_id;
            ao.currencyNumber = currency_number;
            ao.currencyMark = currency_mark;
            ao.currency_unit = currency_unit;
            ao.fkLink = fk_link;
            return ao;
        }

        public String gift_pack_price;

        public List<SubItem> sub_rights;
    }

}
