package com.albemex.sdk.model;

public class InviteVipPendent {
    /**
     * Visibility flag, defaulting to false.
     */
    public boolean visible;
    public String icon;
    public String popup_hint;
}
