package provider

import app.widget.OverScrollRatioProvider
import kotlin.math.abs

/**
 * Default damping of OverScrollLayout (kind 19): a drag back toward the bound moves in full; a drag
 * further out moves less the farther the content already is past the bound (half at 100 px).
 */
class DefaultOverScrollRatio(private val kind: Int) : OverScrollRatioProvider {

    override fun overScrollRatio(distance: Int, returning: Boolean): Float {
        if (kind != 19) throw IllegalStateException("Unknown kind $kind")
        return if (returning) 1f else 1f / (1f + abs(distance) / 100f)
    }
}
