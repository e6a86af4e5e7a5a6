package display

import android.content.Context

/**
 * Gives the screen height a window may use.
 */
interface Resolver {
    fun getUsableHeight(context: Context): Int
}
