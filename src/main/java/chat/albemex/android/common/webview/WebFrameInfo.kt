/*
 * Holds the dialog layout options parsed from JSON, each with a default, and turns per-corner
 * radii into the eight-value array that the dialog's corner layout takes.
 */
package chat.albemex.android.common.webview

data class WebFrameInfo(
    val cancelable: Boolean = true,
    val gravity: String = "center",
    val height: Int = 600,
    val radius: Radius? = null,
    val targetUrl: String = "",
    val width: Int = -1,
) {
    data class Radius(
        val leftBottom: Int = 0,
        val leftTop: Int = 0,
        val rightBottom: Int = 0,
        val rightTop: Int = 0
    ) {
        /**
         * Each corner appears twice, clockwise from left top, so Radius(leftTop = 8) yields 8, 8
         * followed by six zeros.
         */
        val array: FloatArray
            get() = floatArrayOf(
                leftTop.toFloat(),
                leftTop.toFloat(),
                rightTop.toFloat(),
                rightTop.toFloat(),
                rightBottom.toFloat(),
                rightBottom.toFloat(),
                leftBottom.toFloat(),
                leftBottom.toFloat()
            )
    }
}
