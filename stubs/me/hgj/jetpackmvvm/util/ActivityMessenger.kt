// Stand-in for JetpackMvvm's ActivityMessenger extensions (library not served): reads an intent extra without naming its type.
package me.hgj.jetpackmvvm.util

import android.content.Intent

/**
 * The extra under [key], or [defaultValue] when the intent has none.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <O> Intent.get(key: String, defaultValue: O? = null): O? {
    return extras?.get(key) as O? ?: defaultValue
}
