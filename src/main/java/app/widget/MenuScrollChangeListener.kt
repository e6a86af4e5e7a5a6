package app.widget

/**
 * Follows a SwipeMenuLayout's menu scroll; reset() puts the menu items back when a scroll ends or
 * the listener is replaced.
 */
interface MenuScrollChangeListener {
    fun reset()
}
