// Stand-in for JetpackMvvm's CommonExt (library not served): string helpers.
package me.hgj.jetpackmvvm.ext.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.toHtml(flag: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned {
    return HtmlCompat.fromHtml(this, flag)
}
