/*
 * Static helpers for parsing colors, picking level badge drawables and converting dp to pixels.
 */
package com.albemex.sdk.util;

import android.content.res.Resources;
import android.graphics.Color;

import com.albemex.sdk.R;

/**
 * 自定义资源查询工具
 */
public class ResourceUtil {

    /**
     * Returns Color.TRANSPARENT instead of throwing when the string cannot be parsed, including
     * null or empty input.
     */
    public static int getColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * Buckets levels by tens with exclusive lower bounds: 1 to 10 gives level_1, 11 to 20 gives
     * level_2, and 91 and above gives level_10. Zero or negative keeps level_0. For example 45
     * first passes level > 40 and returns level_5.
     */
    public static int getLevelResId(int level) {
        int resId = R.drawable.level_0;
        if (level > 90) {
            resId = R.drawable.level_10;
        } else if (level > 80) {
            resId = R.drawable.level_9;
        } else if (level > 70) {
            resId = R.drawable.level_8;
        } else if (level > 60) {
            resId = R.drawable.level_7;
        } else if (level > 50) {
            resId = R.drawable.level_6;
        } else if (level > 40) {
            resId = R.drawable.level_5;
        } else if (level > 30) {
            resId = R.drawable.level_4;
        } else if (level > 20) {
            resId = R.drawable.level_3;
        } else if (level > 10) {
            resId = R.drawable.level_2;
        } else if (level > 0) {
            resId = R.drawable.level_1;
        }
        return resId;
    }

    public static int dp2px(float dp) {
        // Uses the system display density; adding 0.5 rounds to nearest, so 6dp at density 2.75
        // gives 16.5 + 0.5 = 17.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
