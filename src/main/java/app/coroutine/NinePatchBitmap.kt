package app.coroutine

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect

/**
 * A downloaded chat-bubble image with the nine-patch chunk built for it: the stretch areas and the
 * content padding.
 */
class NinePatchBitmap(
    val resources: Resources,
    val bitmap: Bitmap,
    val chunk: ByteArray,
    val padding: Rect,
)
