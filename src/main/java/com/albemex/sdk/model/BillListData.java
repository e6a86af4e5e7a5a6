/*
 * A page of balance change records plus a total change value; each record keeps its amount,
 * reason, related user, timestamp and the balance left after it.
 */
package com.albemex.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillListData {
    public List<BillItem> records;
    public int total_change_value;

    public static class BillItem {
        public int id;
        public int change_type;
        public int change_amount;
        public String change_reason;

        //交易对象
        @SerializedName("related_user")
        public UserData relatedUser;

        public long create_timestamp;
        public int remain_balance;
    }
}
