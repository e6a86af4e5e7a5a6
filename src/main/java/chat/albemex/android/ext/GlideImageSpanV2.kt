/*
 * Draws a Glide-loaded image in place of a run of TextView text, sized and vertically aligned
 * within its line. getSize measures the replaced text, calls loadDrawable and rewrites the line's
 * font metrics from the image bounds. draw calls loadDrawable again and shifts the canvas by the
 * chosen Align before drawing. loadDrawable starts a Glide request sized by computeBounds and
 * returns whatever drawableRef holds. computeBounds and sizeDrawable both read width, height,
 * textBounds and the two padding rects, and textBounds is filled only in getSize.
 */
package chat.albemex.android.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.DrawableInvalidator
import app.ui.ImageTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max

/**
 *  desc   : 使用 Glide 实现图片文字混排
 */
class GlideImageSpanV2(val textView: TextView, url: String) : ReplacementSpan() {

    val url: Any = url

    // 按指定尺寸加载出来
    var width = 0
    var height = 0

    var request: Request? = null

    @Volatile
    var ready = false

    /**
     * Sentinel for width or height: -1 sizes that side from the measured text, a positive value is
     * used as is, and 0 falls back to the placeholder's or drawable's intrinsic size.
     */
    val defaultSize = -1
    val margin: Rect = Rect()
    val padding: Rect = Rect()
    var requestOptions = RequestOptions()
    val drawableRef = AtomicReference<Drawable?>()
    private val textBounds: Rect = Rect()
    /**
     * sizeDrawable overwrites this with the drawable's own getPadding, and computeBounds adds it
     * in, so it reflects the last drawable sized.
     */
    val drawablePadding: Rect = Rect()
    var bounds: Rect = Rect()
    /**
     * Resolved once on first access, so later requestOptions changes do not affect it; a failing
     * lookup, such as an unresolvable placeholderId, leaves it null.
     */
    private val placeHolder: Drawable? by lazy {
        val drawable =
            try {
                requestOptions.placeholderDrawable
                    ?: ContextCompat.getDrawable(textView.context, requestOptions.placeholderId)
            } catch (e: Exception) {
                null
            }
        drawable?.let { sizeDrawable(this, it) }
        drawable
    }

    val target = DrawableInvalidator(this)

    var align = Align.CENTER

    enum class Align {
        BASELINE, CENTER, BOTTOM
    }

    fun loadDrawable(): Drawable? {
        val rq = request
        // A new load starts only when no drawable is held yet and there is either no earlier
        // request or rq.isCleared() returns true. Otherwise the held drawable is returned, and it may
        // still be null.
        if (drawableRef.get() == null && (rq == null || rq.isCleared)) {
            // The size handed to ImageTarget is fixed when the load starts; later changes to
            // width, height or padding need a new request.
            val bound = computeBounds()
            val manager =
                try {
                    Glide.with(textView)
                } catch (e: Exception) {
                    // With no RequestManager the request stays null, so the next call tries to
                    // start the load again.
                    null
                }
            request =
                manager?.load(url)?.apply(requestOptions)?.let { builder ->
                    val imageTarget: CustomTarget<Drawable> = ImageTarget(this, bound.width(), bound.height())
                    builder.into(imageTarget)
                    // Keeping the target's request lets the isCleared check above restart a load
                    // that was cleared.
                    imageTarget.request
                }
        }
        return drawableRef.get()
    }

    private fun computeBounds(): Rect {
        val placeHolder = placeHolder
        // Example: width 0 with a 24x24 placeholder gives w = 24; width -1 takes the text's
        // measured width instead.
        val w =
            when {
                width > 0 -> width
                width == defaultSize -> textBounds.width()
                placeHolder != null -> placeHolder.intrinsicWidth
                else -> textBounds.width()
            }
        val h =
            when {
                height > 0 -> height
                height == defaultSize -> textBounds.height()
                placeHolder != null -> placeHolder.intrinsicHeight
                else -> textBounds.height()
            }
        val drawablePadding = drawablePadding
        val padding = padding
        return Rect(
            0,
            0,
            if (placeHolder != null && w == placeHolder.intrinsicWidth) {
                w
            } else {
                w + padding.left + padding.right + drawablePadding.left +
                        drawablePadding.right
            },
            if (placeHolder != null && h == placeHolder.intrinsicHeight) {
                h
            } else {
                h + padding.top + padding.bottom + drawablePadding.top +
                        drawablePadding.bottom
            }
        )
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = loadDrawable()
        canvas.save()
        // Before a drawable arrives the computed bounds still drive alignment, though nothing is
        // drawn.
        val bounds = drawable?.getBounds() ?: computeBounds()
        val margin = margin
        val transY =
            when (align) {
                Align.BASELINE -> {
                    bottom - bounds.bottom - paint.fontMetricsInt.descent - margin.bottom
                }

                // With baseline y = 100, ascent -30, descent 8 and a 50 px tall image, (200 - 22)
                // / 2 = 89 is the text middle; minus 25 gives a top of 64, so the image spans 64
                // to 114.
                Align.CENTER -> {
                    ((y * 2 + paint.fontMetricsInt.ascent + paint.fontMetricsInt.descent) / 2 -
                            bounds.bottom / 2 - margin.height() / 2)
                }

                Align.BOTTOM -> bottom - bounds.bottom.toInt() - margin.bottom
            }
        // The save/restore pair keeps this translation from reaching anything drawn after the
        // span.
        canvas.translate(x + margin.left, transY.toFloat())
        drawable?.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        val fmPaint = paint.fontMetricsInt
        // Only when a side is not positive can a size come from the text; textBounds is the glyph
        // width of start..end by the font's descent minus ascent.
        if (width <= 0 || height <= 0) {
            // 没有指定大小。
            textBounds.set(
                0,
                0,
                Rect()
                    .apply { paint.getTextBounds(text.toString(), start, end, this) }
                    .width(),
                paint.fontMetricsInt.let { it.descent - it.ascent }
            )
        }
        val drawable = loadDrawable()
        bounds = drawable?.getBounds() ?: computeBounds()
        // imgWidth holds bounds.height(), the vertical extent the line metrics are fitted to.
        val imgWidth = bounds.height()
        fmi?.run {
            when (align) {
                Align.BASELINE -> {
                    ascent = fmPaint.bottom - imgWidth - fmPaint.descent - margin.top - margin.bottom
                    descent = 0
                }

                Align.CENTER -> {
                    // With ascent -30, descent 8 and a 50 px image, ascent = -30 - (50 - 38) / 2 =
                    // -36 and descent = -36 + 50 = 14, growing the line evenly around the text.
                    ascent = fmPaint.ascent - (imgWidth - (fmPaint.descent - fmPaint.ascent)) / 2 - margin.top
                    descent = ascent + imgWidth + margin.bottom
                }

                Align.BOTTOM -> {
                    ascent = fmPaint.descent - imgWidth - margin.top - margin.bottom
                    descent = 0
                }
            }
            top = ascent
            bottom = descent
        }
        // The width is one pixel larger while ready is false, so the reported size changes once
        // ready becomes true.
        return bounds.right + margin.left + margin.right + if (ready) 0 else 1
    }

    companion object {

        fun sizeDrawable(span: GlideImageSpanV2, drawable: Drawable) {
            val textBounds = span.textBounds
            var w = span.width
            var h = span.height
            w = when {
                w > 0 -> w
                w == span.defaultSize -> textBounds.width()
                else -> drawable.intrinsicWidth
            }
            h = when {
                h > 0 -> h
                h == span.defaultSize -> textBounds.height()
                else -> drawable.intrinsicHeight
            }
            val padding = span.drawablePadding
            drawable.getPadding(padding)
            val sPadding = span.padding
            var contentWidth =
                sPadding.left + sPadding.right + padding.left + padding.right + w
            var contentHeight =
                sPadding.top + sPadding.bottom + padding.top + padding.bottom + h
            // A nine-patch is never shrunk below its intrinsic size: width 40 with no padding and
            // an intrinsic width of 60 gives 60.
            if (drawable is NinePatchDrawable) {
                contentWidth = max(contentWidth, drawable.intrinsicWidth)
                contentHeight = max(contentHeight, drawable.intrinsicHeight)
            }
            drawable.bounds.set(0, 0, contentWidth, contentHeight)
        }
    }
}
