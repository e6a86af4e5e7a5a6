package chat.albemex.android.common.ninepatch

import android.graphics.drawable.NinePatchDrawable
import app.coroutine.NinePatchBitmap

/**
 * Chat-bubble background stretched by the chunk NinePatchChunk built for the downloaded image.
 */
class NinePathDrawable(bmp: NinePatchBitmap) :
    NinePatchDrawable(bmp.resources, bmp.bitmap, bmp.chunk, bmp.padding, null)
