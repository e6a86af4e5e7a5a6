/*
 * Holds a list of partner users whose equality and hash depend only on id.
 */
package com.albemex.sdk.model.user;

import androidx.annotation.Nullable;

import java.util.List;

public class PartnerList {

    public List<PartnerUser> find_partner_list;

    public static class PartnerUser {
        public int id;
        public String avatar_url;
        public String nickname;
        public int room_id;
        public String title;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof PartnerUser) {
                // Two entries with the same id are equal whatever their other fields, matching
                // hashCode.
                return ((PartnerUser) obj).id == id;
            }
            // Any other type falls back to identity equality, which is false here.
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return id;
        }
    }

}
