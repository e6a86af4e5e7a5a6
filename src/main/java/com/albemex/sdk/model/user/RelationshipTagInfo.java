/*
 * Describes a relationship tag whose equality and hash depend only on id. Its color getters read
 * the nested extra tag data.
 */
package com.albemex.sdk.model.user;

import androidx.annotation.Nullable;

public class RelationshipTagInfo {
    public int id;
    public String name;
    public RelationshipInfo.RelativeTag extra;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof RelationshipTagInfo) {
            return ((RelationshipTagInfo) obj).id == id;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return id;
    }

    public String getNormalFontColor() {
        // Returns empty when extra is missing; when extra exists but lacks the color, null comes
        // through.
        return extra != null ? extra.normal_font_color : "";
    }

    public String getLabelBgColor() {
        return extra != null ? extra.label_bg_color : "";
    }

}
