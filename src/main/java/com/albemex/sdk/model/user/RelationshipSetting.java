/*
 * Holds an enable flag and relationship seat settings: free, available and most-paid seat counts,
 * seat price, relationship count and a rule page link.
 */
package com.albemex.sdk.model.user;

public class RelationshipSetting {
    public boolean enable;
    public RelativeSettingInfo settings;

    public static class RelativeSettingInfo {
        public int relative_seat_free_cnt;
        public int relative_seat_available_cnt;
        public int relationship_nums;
        public int relative_seat_price;
        public int relative_seat_most_paid_cnt;
        public String relationship_rule_page_link;
    }
}
