/*
 * Declares the three app bar states, expanded, collapsed and idle, in an abstract holder class.
 */
package chat.albemex.android.common.listener

abstract class AppBarStateChangeListener {
    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE,
    }
}
