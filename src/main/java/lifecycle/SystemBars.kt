package lifecycle

import android.app.Activity
import android.content.Context

/**
 * Heights in px of the system bars, as the platform's dimensions give them; 0 where the platform
 * has none.
 */
fun getStatusBarHeight(context: Context): Int = systemDimension(context, "status_bar_height")

fun getNavigationBarHeight(context: Context): Int = systemDimension(context, "navigation_bar_height")

val Activity.statusBarHeight: Int
    get() = getStatusBarHeight(this)

val Activity.navigationBarHeight: Int
    get() = getNavigationBarHeight(this)

private fun systemDimension(context: Context, name: String): Int {
    val id = context.resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
