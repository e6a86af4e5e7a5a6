package app.widget

import android.content.Context
import android.widget.ImageView

/**
 * A pool of image views: obtain hands one out, recycle takes one back for later use.
 */
interface ImageViewPool {
    fun obtain(context: Context): ImageView

    fun recycle(view: ImageView)
}
