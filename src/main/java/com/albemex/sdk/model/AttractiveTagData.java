/*
 * Plain holder for a tag catalogue made of categories, each holding its tags.
 */
package com.albemex.sdk.model;

import androidx.annotation.Nullable;

import java.util.List;

public class AttractiveTagData {
    public List<CategoryTag> categories;

    public static class CategoryTag {
        public int id;
        public String name;
        public List<TagInfo> tags;
    }

    public static class TagInfo {
        public int id;
        public String label;

        @Override
        public boolean equals(@Nullable Object obj) {
            // Tags compare by id alone, so two instances with different labels still match;
            // hashCode returns the same id, which keeps sets and maps consistent.
            if (obj instanceof TagInfo) {
                return ((TagInfo) obj).id == this.id;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return id;
        }
    }
}
