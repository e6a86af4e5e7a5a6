/*
 * Reports which external accounts are bound, with flags for showing a bind button or needing an
 * outside binding, and tips text.
 */
package com.albemex.sdk.model.user;

public class ThirdAccountInfo {
    public BindInfo account_bind_info;
    public boolean show_bind_account_button;
    public boolean need_bind_outside_account;
    public String unbound_outside_account_tips;

    public static class BindInfo {
        public boolean facebook;
        public boolean google;
        public boolean phone;
    }

    public boolean isBindPhone() {
        return account_bind_info != null ? account_bind_info.phone : false;
    }

    public String getBindAccount() {
        // Facebook is checked before Google, so with both bound this returns facebook; with
        // neither, or no bind info, it returns empty.
        if (account_bind_info != null) {
            if (account_bind_info.facebook) {
                return "facebook";
            } else if (account_bind_info.google) {
                return "google";
            }
        }
        return "";
    }
}
