/*
 * Holds chat bubble styling parsed from JSON: font color, left and right images, corner image
 * lists and padding. It builds padding Rects for either side and decides whether a custom bubble
 * image applies.
 */
package com.albemex.sdk.model.user;

import android.graphics.Rect;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatBubble {
    @SerializedName("font_color")
    public String fontColor;
    @SerializedName("left_img")
    public String leftImg = "";
    @SerializedName("right_img")
    public String rightImg = "";
    @SerializedName("left_corner_imgs")
    public List<String> startImages = null;
    @SerializedName("right_corner_imgs")
    public List<String> endImages = null;
    @SerializedName("padding_top") public int paddingTop = 18;
    @SerializedName("padding_left") public int paddingLeft = 22;
    @SerializedName("padding_bottom") public int paddingBottom = 18;
    @SerializedName("padding_right") public int paddingRight = 22;

    /**
     * Builds the Rect in left, top, right, bottom order; with the defaults this gives (22, 18, 22,
     * 18).
     */
    public Rect getLeftPadding() {
        return new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public Rect getRightPadding() {
        // Swaps left and right to mirror the bubble, so paddingLeft 30 and paddingRight 10 yield
        // (10, top, 30, bottom).
        return new Rect(paddingRight, paddingTop, paddingLeft, paddingBottom);
    }

    public boolean isUseCustomBubble(boolean isOther, boolean isReverse) {
        // Only the other-side, non-reversed case checks rightImg; every other combination,
        // including isOther with isReverse, checks leftImg.
        if (isOther && !isReverse) {
            return !TextUtils.isEmpty(rightImg);
        }
        return !TextUtils.isEmpty(leftImg);
    }
}
