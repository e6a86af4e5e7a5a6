package app.widget

/**
 * Damping of an OverScrollLayout drag: each delta is multiplied by the ratio returned for the
 * current distance past the bound; returning is true while the drag moves back toward the bound.
 */
fun interface OverScrollRatioProvider {
    fun overScrollRatio(distance: Int, returning: Boolean): Float
}
