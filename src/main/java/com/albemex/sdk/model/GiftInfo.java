/*
 * Gson-mapped gift panel: tabs of gifts plus the balance and the silver balance.
 */
package com.albemex.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftInfo {
    public List<GiftTab> tabs;
    public int balance;
    public int silver_balance;

    public static class GiftTab {
        @SerializedName("tab_name")
        public String tabName;
        public List<GiftData> gifts;

        @SerializedName("tab_id")
        public int tabId;

        @SerializedName("tab_type")
        public int tabType;

        /**
         * Transient, so Gson never fills it from the reply.
         */
        public transient int tabPosition;

        public boolean isPackage() {
            // isPackage is true only for tab type 2, and isEmpty treats a null gift list as empty.
            return this.tabType == 2;
        }

        public boolean isEmpty() {
            return gifts == null || gifts.isEmpty();
        }
    }

}
