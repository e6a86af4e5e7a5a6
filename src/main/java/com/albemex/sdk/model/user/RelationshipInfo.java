/*
 * Describes one relationship entry with the related user, a tag with color and name fields, and
 * intimacy info. Equality, hashing and hasData all key on id.
 */
package com.albemex.sdk.model.user;

import androidx.annotation.Nullable;

import com.albemex.sdk.model.UserData;

/**
 * 亲密关系
 */
public class RelationshipInfo {
    public UserData relative_info;
    public RelativeTag tag;
    public IntimacyInfo intimacy_info;
    public int id;

    public boolean hasData() {
        // An id of 0 or below, including the default 0 when id is absent, counts as no data.
        return id > 0;
    }

    public static class RelativeTag {
        public int id;
        public String card_bg_light_color;
        public String card_bg_dark_color;
        public String nickname_font_color;
        public String small_font_color;
        public String normal_font_color;
        public String label_bg_color;
        public String name;
    }

    public static class IntimacyInfo {
        public String level;
        public String intimacy_value;
    }

    public String getTagString() {
        // Joins tag name and intimacy level with no separator, using empty text for a missing tag
        // or intimacy_info; name X and level 3 give X3, and a null name appears as the text null.
        return (tag != null ? tag.name : "") + (intimacy_info != null ?
                intimacy_info.level : "");
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof RelationshipInfo) {
            return ((RelationshipInfo) obj).id == id;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return id;
    }
}
