/*
 * Computes the screen height usable by overlays, subtracting the navigation bar only when it
 * appears to be on screen. getUsableHeight takes the real screen size and, when not in landscape,
 * subtracts getVisibleNavBarHeight. That method returns 0 when the framework dimension is absent,
 * when device settings report gesture or minimized navigation, or when the real and app display
 * metrics show no room taken by a bar.
 */
package overlay

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import display.Resolver
import system.SystemProps

object NavigationBarUtil : Resolver {


    fun getVisibleNavBarHeight(context: Context): Int {
        if (getNavigationBarHeight(context) == 0) {
            return 0
        }
        // For these vendor checks, a nonzero value in the named setting means the bar is hidden or
        // replaced by gestures, so no height is reserved.
        if (Build.MANUFACTURER.contains("HUAWEI")
            && Settings.Global.getInt(context.contentResolver, "navigationbar_is_min", 0) != 0
        ) {
            return 0
        }
        if (!TextUtils.isEmpty(SystemProps.getProperty("ro.miui.ui.version.name"))
            && Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", 0) != 0
        ) {
            return 0
        }
        // contains is case-sensitive, which is why both spellings are tested.
        if ((Build.MANUFACTURER.contains("VIVO") || Build.MANUFACTURER.contains("vivo"))
            && Settings.Secure.getInt(context.contentResolver, "navigation_gesture_on", 0) != 0
        ) {
            return 0
        }
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var metrics: DisplayMetrics = DisplayMetrics()
        // getRealMetrics measures the whole physical display, while getMetrics below measures the
        // area the app gets, which excludes system decorations such as the navigation bar.
        manager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        val realWidth = metrics.widthPixels
        metrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(metrics)
        val displayHeight = metrics.heightPixels
        val displayWidth = metrics.widthPixels
        // For example, with real height 2400, app height 2232 and bar dimension 168, 2232 + 168 <=
        // 2400 and the difference is positive, so 168 is returned; with an app height of 2400 the
        // first test fails and 0 is returned.
        return if (displayHeight + getNavigationBarHeight(context) <= realHeight &&
            (realWidth - displayWidth > 0 || realHeight - displayHeight > 0)
        ) {
            getNavigationBarHeight(context)
        } else {
            0
        }
    }

    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the framework has no such dimension, so the height falls
        // back to 0.
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    fun getRealScreenSize(context: Context): Point {
        val point = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay!!.getRealSize(point)
        return point
    }


    override fun getUsableHeight(context: Context): Int {
        val point = getRealScreenSize(context)
        val widthPixels = point.x
        val heightPixels = point.y
        // In landscape the full height is returned as is, so a 2400x1080 screen gives 1080.
        return if (widthPixels > heightPixels) heightPixels else heightPixels - getVisibleNavBarHeight(
            context
        )
    }

}
