/*
 * Small helpers that tie a WebView's resume, pause and destroy calls to a lifecycle, and that
 * read, append or rewrite query parameters in URL strings.
 */
package chat.albemex.android.common.webview

import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun WebView.bindWebViewToLifecycle(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            this@bindWebViewToLifecycle.onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            this@bindWebViewToLifecycle.onPause()
        }

        // Destroys the WebView when the owner is destroyed, then removes the observer so it
        // receives no further callbacks.
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            this@bindWebViewToLifecycle.destroy()
            lifecycle.removeObserver(this)
        }
    })
}

inline fun String.buildUrl(builderUri: Uri.Builder.() -> Unit): String {
    return Uri.parse(this).buildUpon().apply(builderUri).build().toString()
}

fun String.getValueByUrl(key: String): String? {
    return Uri.parse(this).getQueryParameter(key)
}

/**
 * Appends rather than replaces, so a key that is already present appears in the URL twice;
 * replaceValueByUrl overwrites instead.
 */
fun String.putValueByUrl(key: String, value: String): String {
    return buildUrl {
        appendQueryParameter(key, value)
    }
}

fun String.replaceValueByUrl(key: String, value: String): String {
    // Matches key=value only at the start of the string or right after ? or &, up to the next &,
    // so "a?x=1&y=2" with x and 5 gives "a?x=5&y=2". The value is inserted unencoded, and an
    // absent key leaves the string unchanged.
    return "(?<![^?&])(${Regex.escape(key)}=[^&]*)".toRegex().replace(this, Regex.escapeReplacement("$key=$value"))
}

fun String.addTitleByUrl(title: String): String {
    return putValueByUrl("title", title)
}

fun String.cacheEnableByUrl(enable: Boolean): String {
    return putValueByUrl("cacheEnable", "$enable")
}
