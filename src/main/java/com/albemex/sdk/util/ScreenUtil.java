/*
 * Converts dp to pixels with the system display density, rounding to the nearest pixel, and reads
 * a context's screen width in pixels.
 */
package com.albemex.sdk.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 gives 27.5, then 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
