package chat.albemex.android.common.ninepatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import app.coroutine.NinePatchBitmap
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Stretch span of a nine-patch along one axis, in pixels: start inclusive, stop exclusive.
 */
data class Div(val start: Int, val stop: Int)

/**
 * Builds the nine-patch chunk (the binary Res_png_9patch layout that NinePatch reads) for a plain
 * bitmap: one stretch span in the middle of each axis and the given content padding.
 */
object NinePatchChunk {
    // Res_png_9patch.NO_COLOR: the region's color is not known
    private const val NO_COLOR = 0x00000001

    fun create(context: Context, bitmap: Bitmap?, padding: Rect): NinePatchBitmap? {
        bitmap ?: return null
        val xDiv = computeDivision(bitmap.width)
        val yDiv = computeDivision(bitmap.height)
        // One span per axis cuts the image into 3 x 3 regions.
        val regions = 9
        val buffer = ByteBuffer.allocate(4 + 4 * 2 + 4 * 4 + 4 + 4 * 4 + 4 * regions).order(ByteOrder.nativeOrder())
        buffer.put(1) // wasDeserialized
        buffer.put(2) // numXDivs
        buffer.put(2) // numYDivs
        buffer.put(regions.toByte()) // numColors
        buffer.putInt(0) // xDivsOffset
        buffer.putInt(0) // yDivsOffset
        buffer.putInt(padding.left)
        buffer.putInt(padding.right)
        buffer.putInt(padding.top)
        buffer.putInt(padding.bottom)
        buffer.putInt(0) // colorsOffset
        buffer.putInt(xDiv.start)
        buffer.putInt(xDiv.stop)
        buffer.putInt(yDiv.start)
        buffer.putInt(yDiv.stop)
        repeat(regions) { buffer.putInt(NO_COLOR) }
        return NinePatchBitmap(context.resources, bitmap, buffer.array(), Rect(padding))
    }
}
