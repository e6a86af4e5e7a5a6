/*
 * Describes one piece of banner content, either HTML text or a sized remote icon, and renders a
 * list of them into a TextView. showRichContent appends each piece in list order to one
 * SpannableStringBuilder, spanning linked text with a ClickableSpan and icons with a
 * GlideImageSpanV2. Parceling is written by hand, so writeToParcel and Creator must keep the same
 * field order.
 */
package chat.albemex.android.im.model.banner

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import chat.albemex.android.ext.GlideImageSpanV2
import chat.albemex.android.ext.GlideImageSpanV2.Align
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galbelix.common.utils.dpToPxInt
import navigation.ChatNavigator
import com.google.gson.annotations.SerializedName
import android.text.style.ClickableSpan

data class RichItem(
    val type: Int,

    @SerializedName("rich_text")
    val text: String = "",
    val icon: String = "",
    val width: Int = 0,
    val height: Int = 0,
    @SerializedName("client_jump_link")
    val link: String? = null,
    @SerializedName("border_radius")
    val radius: Int = 0,
) : Parcelable {
    companion object {
        /**
         * Items whose type matches neither constant are skipped by showRichContent and add nothing
         * to the text.
         */
        private const val TYPE_TEXT = 1
        private const val TYPE_ICON = 2

        @JvmField
        val CREATOR: Parcelable.Creator<RichItem> = Creator()

        fun showRichContent(tv: TextView, list: List<RichItem>) {
            val builder = SpannableStringBuilder()
            // Only the last item with a non-empty link survives here, and its link becomes the
            // click action for the whole TextView.
            var onClick: (() -> Unit)? = null
            list.forEach { item ->
                val link = item.link
                if (!link.isNullOrEmpty()) {
                    onClick = {
                        ChatNavigator.openLink(tv.context, link, false)
                    }
                }
                when (item.type) {
                    TYPE_TEXT -> {
                        // FROM_HTML_OPTION_USE_CSS_COLORS lets CSS color values in the item's HTML
                        // take effect in the resulting spans.
                        val richSpanned = HtmlCompat.fromHtml(item.text, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                        if (!link.isNullOrEmpty()) {
                            val start = builder.length
                            builder.append(richSpanned)
                            val span = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    ChatNavigator.openLink(tv.context, link, false)
                                }
                            }
                            // INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended
                            // by later items, so only this item's range opens the link.
                            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        } else {
                            builder.append(richSpanned)
                        }
                    }

                    TYPE_ICON -> {
                        val icon = item.icon
                        val width = dpToPxInt(item.width)
                        val height = dpToPxInt(item.height)
                        val span = GlideImageSpanV2(tv, icon)
                        span.align = Align.CENTER
                        span.width = width
                        span.height = height
                        span.drawableRef.set(null)
                        span.requestOptions = RequestOptions.centerCropTransform()
                        // A positive radius replaces the centre-crop options entirely, so a
                        // rounded icon gets only the RoundedCorners transform.
                        if (item.radius > 0) {
                            span.requestOptions = RequestOptions()
                                .transform(RoundedCorners(dpToPxInt(item.radius)))
                        }
                        val start = builder.length
                        // Inserting at builder.length appends four placeholder characters for the
                        // image span to cover; with 5 characters already present, the span covers
                        // 5 to 9.
                        builder.insert(start, "icon")
                        // For a non-empty range, SPAN_MARK_MARK behaves like exclusive-exclusive,
                        // so text added after the icon is not drawn under it.
                        builder.setSpan(span, start, builder.length, Spanned.SPAN_MARK_MARK)
                    }
                }
            }
            val span = SpannedString(builder)
            tv.text = span
            // With no linked item, no listener is set, which leaves any earlier listener on the
            // view in place.
            onClick?.let { action ->
                tv.setOnClickListener { action.invoke() }
            }
        }
    }

    class Creator : Parcelable.Creator<RichItem> {
        override fun createFromParcel(parcel: Parcel): RichItem {
            // Reads follow writeToParcel's order exactly; text and icon are asserted non-null,
            // while link may be null.
            return RichItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RichItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(text)
        out.writeString(icon)
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(link)
        out.writeInt(radius)
    }
}
