/*
 * Parcelable dialog content: texts and a link, with optional desc and tips, plus flags for
 * cancelling and for closing on an outside touch.
 */
package chat.albemex.android.ui.task

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonDialogBean(
    val title: String,
    val buttonText: String,
    val link: String,
    val desc: String?,
    val tips: String?,
    val cancelable: Boolean,
    val closeOnTouchOutside: Boolean
) : Parcelable
