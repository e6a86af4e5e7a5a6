/*
 * Builds one Glide request per call and loads it into the view: a bitmap when backMemory is set, a
 * GIF for image/gif data, and a drawable otherwise. A shared call counter switches later requests
 * to RGB_565 decoding.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import io.github.tellerel.ImageItem
import com.bumptech.glide.load.DecodeFormat

/**
 * Glide图片加载类，根据是否是gif动图，做不同的逻辑处理
 */
object ImageLoader {
    // glide 加载图片的次数
    @JvmField
    var callCount = 0

    /**
     * 根据媒体的不同类型，分别采用不同策略加载
     */
    fun loadImage(data: ImageItem, imageView: ImageView, backMemory: Boolean) {
        callCount++
        val builder: RequestBuilder<*> = if (backMemory) Glide.with(imageView).asBitmap() // 强制生成bitmap
        else if ("image/gif" == data.mimeType) {
            // 加载图片，当做gif动图
            Glide.with(imageView).asGif()
        } else Glide.with(imageView).`as`(Drawable::class.java)

        val request: RequestBuilder<*> = builder.load(data.loadModel())

        // Bitmap requests and all non-GIF requests get both thumbnail options set to 0; for
        // example, a GIF with backMemory true gets them too.
        if (backMemory || "image/gif" != data.mimeType) {
            request.set(ThumbnailCacheConfig.memoryThumbnailKey, 0.toByte())
            request.set(ThumbnailCacheConfig.diskThumbnailKey, 0.toByte())
        }

        // glide加载次数超过300次后
        if (callCount > 300) {
            // Applies from the 301st call onward, because callCount is incremented before this
            // check.
            request.format(DecodeFormat.PREFER_RGB_565)
        }
        request.into(imageView)
    }
}
