/*
 * Response model for charge guides: a list of guide entries, each holding nested guide items,
 * searchable by charge type through getItem.
 */
package com.albemex.sdk.model.wallet;

import java.util.List;

public class ChargeGuideRes {
    /**
     * Charge-type keys to pass to getItem.
     */
    public static final String CHARGE_TYPE_OFFICIAL_CG_HELP = "cghelper";
    public static final String CHARGE_TYPE_OFFICIAL_WEB = "official_web";

    public List<ChargeGuide> guide_list;

    public ChargeGuide getItem(String chargeType) {
        if (guide_list != null) {
            for (ChargeGuide item : guide_list) {
                // Returns the first entry whose charge_type equals chargeType, or null when
                // guide_list is null or nothing matches. chargeType must be non-null because
                // equals is called on it; entries with a null charge_type never match.
                if (chargeType.equals(item.charge_type)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static class ChargeGuide {
        public String charge_type;
        public String title;
        public String desc;
        public List<GuideItem> items;
        public String max_discount;
        public String btn_name;
        public String btn_url;
    }

    public static class GuideItem {
        public String icon;
        public String title;
        public String desc;
        public String btn_name;
        public String btn_url;
        public String name;
        public String discount;
        public String toast_name;
    }
}
