package com.albemex.sdk.model;

import java.util.List;

public class SendGiftRes {

    public int balance;
    public int silver_balance;
    public String toast_msg;
    /**
     * No initializer, so this is null until assigned, not an empty list.
     */
    public List<GiftData> blindbox_results;

}
