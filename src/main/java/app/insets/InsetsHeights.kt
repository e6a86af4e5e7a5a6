/*
 * Measures how far the keyboard insets reach past the system bar insets, as a single pixel height.
 */
package app.insets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import kotlin.math.abs

object InsetsHeights {
	// 计算底部 IME 高度
	fun getImeOverlap(insets: WindowInsetsCompat): Int {
		val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
		val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
		// Subtracting and clamping at zero keeps only the keyboard's extra part, e.g. keyboard
		// bottom 900 minus nav bar 48 gives 852, and a hidden keyboard gives 0.
		val imeOverlap = Insets.max(Insets.subtract(imeInsets, systemBarsInsets), Insets.NONE)

		return abs(imeOverlap.top - imeOverlap.bottom)
	}
}
