/*
 * A page of moments with a has_next_page flag; each moment carries its user, room, text, images,
 * like state and location label.
 */
package com.albemex.sdk.model;

import androidx.annotation.Nullable;

import java.util.List;

public class MomentRes {
    public boolean has_next_page;
    public List<MomentItemData> moments;

    public static class MomentItemData {
        public static final MomentItemData EMPTY_DATA = new MomentItemData();

        public int id;
        public MomentRoom room;
        public String text;
        public List<MediaInfo> images;
        public int like_cnt;
        public long create_time;
        public boolean i_have_liked;
        public UserData user;
        public String location_label;

        @Override
        public boolean equals(@Nullable Object obj) {
            // Moments compare and hash by id alone, so a refreshed copy with a new like count
            // still equals the old one.
            if (obj instanceof MomentItemData) {
                return ((MomentItemData) obj).id == this.id;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return id;
        }

        public boolean isEmpty() {
            // Id 0 also counts as empty, so a moment parsed without an id is treated like
            // EMPTY_DATA.
            return this == EMPTY_DATA || this.id == 0;
        }

        public int getUserId() {
            // Returns 0 when user is null.
            return user != null ? user.userid : 0;
        }
    }

    public static class MomentRoom {
        public int id;
        public String title;
    }


}
