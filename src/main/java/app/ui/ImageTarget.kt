package app.ui

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import chat.albemex.android.ext.GlideImageSpanV2
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target of a GlideImageSpanV2: hands the loaded drawable, sized for the span, to the span
 * and lays the TextView's text out again, since the span's width changes with it. A size of 0 or
 * less loads the image at its own size.
 */
class ImageTarget(private val span: GlideImageSpanV2, width: Int, height: Int) :
    CustomTarget<Drawable>(
        if (width > 0) width else Target.SIZE_ORIGINAL,
        if (height > 0) height else Target.SIZE_ORIGINAL
    ) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        GlideImageSpanV2.sizeDrawable(span, resource)
        // Animated images (GIF, WebP) redraw the TextView on each frame.
        if (resource is Animatable) {
            resource.callback = span.target
            resource.start()
        }
        span.drawableRef.set(resource)
        span.ready = true
        val textView = span.textView
        textView.text = textView.text
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // The cleared resource may be recycled, so the span stops drawing it.
        span.drawableRef.getAndSet(null)?.let { if (it is Animatable) it.stop() }
        span.textView.invalidate()
    }
}
